/*
 * Exception whose message is set in init from an optional code plus either the given error or the
 * default text.
 */
package br.com.norleno.perfil.exceptions

class UncoverageCepException(
    var code: Int? = null,
    var error: String = ""
) : Exception() {
    companion object {
        private const val defaultMessage = "Cep fora da área de cobertura"
    }

    override var message: String = ""

    override val cause: Throwable = Throwable()

    /**
     * Example: a code of 0 still counts as present, so "0 / " comes before the text.
     */
    init {
        if (code != null) {
            message = "$code / "
        }
        message += if (error.isNotEmpty()) error else defaultMessage
    }
}
