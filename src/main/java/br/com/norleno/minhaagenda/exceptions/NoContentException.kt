/*
 * Exception whose message is always "Sem conteúdo", with an empty Throwable as its cause.
 */
package br.com.norleno.minhaagenda.exceptions

class NoContentException : Exception() {
    override val message: String = "Sem conteúdo"

    override val cause: Throwable = Throwable()
}
