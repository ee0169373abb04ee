/*
 * Exception with an optional numeric code and response body, whose message is built from the code
 * followed by default text.
 */
package br.com.norleno.login.utils

import okhttp3.ResponseBody

class PreconditionException(var code: Int? = null, var error: ResponseBody? = null) : Exception() {

    override var message: String = ""

    override val cause: Throwable = Throwable()

    /**
     * This runs after message is set to empty. A code of 5 gives "5 / Precondition Failed", and a
     * null code gives only the default text.
     */
    init {
        code?.let { this.message = "$it / " }
        message += defaultMessage
    }

    companion object {
        private const val defaultMessage = "Precondition Failed"
    }
}
