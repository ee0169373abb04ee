/*
 * Fallback exception whose message is composed in init from an optional code and error text.
 */
package br.com.norleno.perfil.exceptions

class GenericException(
    var code: Int? = null,
    var error: String = ""
) : Exception() {
    companion object {
        private const val defaultMessage = "Erro genérico"
    }

    override var message: String = ""

    override val cause: Throwable = Throwable()

    /**
     * With neither a code nor an error, message is just the default text.
     */
    init {
        if (code != null) {
            message = "$code / "
        }
        message += if (error.isNotEmpty()) error else defaultMessage
    }
}
