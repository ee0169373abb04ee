/*
 * Exception whose message is the given error text followed directly by "Duplicate register", or
 * that default alone when error is null.
 */
package br.com.norleno.login.utils

class DuplicateRegisterException(var code: Int? = null, var error: String? = null) : Exception() {
    override var message: String = ""
    override val cause: Throwable = Throwable()

    init {
        error?.let {
            message = it
        }
        message = message + defaultMessage
    }

    companion object {
        private const val defaultMessage = "Duplicate register"
    }
}
