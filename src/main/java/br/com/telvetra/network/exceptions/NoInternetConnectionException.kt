/*
 * IOException with a fixed Portuguese message and error code 1, flagging a missing internet
 * connection.
 */
package br.com.telvetra.network.exceptions

import java.io.IOException

class NoInternetConnectionException : IOException() {
    override val message: String = "Sem Conexão com Internet"

    override val cause: Throwable? = Throwable()

    val code = INTERNET_CONNECTION_FAILED

    companion object {
        const val INTERNET_CONNECTION_FAILED = 1
    }
}
