/*
 * IOException subclass with a fixed message, an empty Throwable as its cause, and a numeric code.
 */
package br.com.norleno.minhaagenda.exceptions

import java.io.IOException

class NoInternetConnectionException : IOException() {

    companion object {
        const val INTERNET_CONNECTION_FAILED = 1
    }

    val code: Int
    override val message: String
    override val cause: Throwable

    init {
        // Every instance gets the same code, INTERNET_CONNECTION_FAILED (1).
        code = INTERNET_CONNECTION_FAILED
        message = "Sem Conexão com Internet"
        cause = Throwable()
    }

}
