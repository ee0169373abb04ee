/*
 * Exception whose message is always "Erro genérico", with an empty Throwable as its cause.
 */
package br.com.norleno.minhaagenda.exceptions

class GenericException : Exception() {
    override val message: String = "Erro genérico"

    override val cause: Throwable = Throwable()
}
