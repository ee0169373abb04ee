/*
 * Exception whose message is built once at construction from an optional code and error text.
 */
package br.com.norleno.perfil.exceptions

class ClientErrorException(
    var code: Int? = null,
    var error: String = ""
) : Exception() {
    companion object {
        private const val defaultMessage = "Erro de Client"
    }

    override var message: String = ""

    override val cause: Throwable = Throwable()

    /**
     * Example: code 400 with an empty error gives "400 / Erro de Client".
     */
    init {
        if (code != null) {
            message = "$code / "
        }
        message += if (error.isNotEmpty()) error else defaultMessage
    }
}
