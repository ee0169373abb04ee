package br.com.norleno.minhaagenda.core.canarinho.watcher.evento;

/**
 * Callback for the three outcomes of checking a barcode string.
 */
public interface EventoDeValidacao {
    void invalido(String codigoDeBarras, String statusCode);
    void parcialmenteValido(String codigoDeBarras);
    void totalmenteValido(String codigoDeBarras);
}
