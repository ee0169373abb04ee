/*
 * Exception whose message comes from msg, "Acesso proibido" by default, with an empty Throwable as
 * its cause.
 */
package br.com.norleno.minhaagenda.exceptions

class ForbiddenException(val msg: String = "Acesso proibido") : Exception() {
    override val message: String = msg
    override val cause: Throwable = Throwable()
}
