package br.com.norleno.minhaagenda.core.canarinho.watcher.evento;

/**
 * Callback for the three outcomes of checking a value.
 */
public interface EventoDeValidacao {
    void invalido(String valorAtual, String mensagem);
    void parcialmenteValido(String valorAtual);
    void totalmenteValido(String valorAtual);
}
