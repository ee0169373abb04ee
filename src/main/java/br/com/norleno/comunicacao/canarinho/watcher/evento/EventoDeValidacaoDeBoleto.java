/*
 * Adds an invalid callback that reports a position in the barcode instead of a reason.
 */
package br.com.norleno.comunicacao.canarinho.watcher.evento;

public interface EventoDeValidacaoDeBoleto extends EventoDeValidacao {
    void invalido(String codigoDeBarras, int posicao);
}
