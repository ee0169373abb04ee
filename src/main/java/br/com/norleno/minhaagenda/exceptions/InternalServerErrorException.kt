/*
 * Exception whose message is always "Erro de servidor", with an empty Throwable as its cause.
 */
package br.com.norleno.minhaagenda.exceptions

class InternalServerErrorException : Exception() {
    override val message: String = "Erro de servidor"
    override val cause: Throwable = Throwable()

}
