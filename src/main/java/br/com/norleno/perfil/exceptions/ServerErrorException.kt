/*
 * Exception that builds its message string at construction, putting any code before the error or
 * the default text.
 */
package br.com.norleno.perfil.exceptions

class ServerErrorException(
    var code: Int? = null,
    var error: String = ""
) : Exception() {
    companion object {
        private const val defaultMessage = "Erro de servidor"
    }

    override var message: String = ""

    override val cause: Throwable = Throwable()

    /**
     * Changing code or error afterwards does not rebuild message.
     */
    init {
        if (code != null) {
            message = "$code / "
        }
        message += if (error.isNotEmpty()) error else defaultMessage
    }
}
