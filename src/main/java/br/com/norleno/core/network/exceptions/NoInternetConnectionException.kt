/*
 * IOException subclass with fixed code 1, a fixed message and a non-null cause, so IOException
 * handlers also catch it.
 */
package br.com.norleno.core.network.exceptions

import java.io.IOException

class NoInternetConnectionException : IOException() {
    val code = INTERNET_CONNECTION_FAILED
    override val message = "Sem Conexão com Internet"
    override val cause = Throwable()

    companion object {
        const val INTERNET_CONNECTION_FAILED = 1
    }
}
