/*
 * Exception whose message is always "Conflito", with an empty Throwable as its cause.
 */
package br.com.norleno.minhaagenda.exceptions

class ConflictException : Exception() {
    override val message: String = "Conflito"
    override val cause: Throwable = Throwable()
}
