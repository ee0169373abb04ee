/*
 * Extends the validation callback with an invalid outcome that carries the position of the failing
 * field.
 */
package br.com.norleno.minhaagenda.core.canarinho.watcher.evento;

public interface EventoDeValidacaoDeBoleto extends EventoDeValidacao {
    void invalido(String codigoDeBarras, int posicaoCampoComErro);
}
