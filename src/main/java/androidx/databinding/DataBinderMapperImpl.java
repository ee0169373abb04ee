package androidx.databinding;

/* Aggregating mapper that DataBindingUtil loads by name, in the style of the generated one. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.norleno.core.DataBinderMapperImpl());
    addMapper(new br.com.norleno.lgpd.DataBinderMapperImpl());
    addMapper(new br.com.norleno.medicamentos.DataBinderMapperImpl());
    addMapper(new br.com.norleno.perfil.DataBinderMapperImpl());
    addMapper(new br.com.norleno.comunicacao.DataBinderMapperImpl());
    addMapper(new br.com.telvetra.resultados.DataBinderMapperImpl());
    addMapper(new br.com.norleno.minhaagenda.DataBinderMapperImpl());
    addMapper(new br.com.norleno.appdofuturo.DataBinderMapperImpl());
  }
}
