/*
 * Callback contract reporting a barcode's validation result: invalid with a reason, partially
 * valid, or fully valid.
 */
package br.com.norleno.comunicacao.canarinho.watcher.evento;

public interface EventoDeValidacao {
    void invalido(String codigoDeBarras, String motivo);
    void parcialmenteValido(String codigoDeBarras);
    void totalmenteValido(String codigoDeBarras);
}
