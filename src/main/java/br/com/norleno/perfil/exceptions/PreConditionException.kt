/*
 * Exception whose readable message is computed once in init from an optional code and error
 * string.
 */
package br.com.norleno.perfil.exceptions

class PreConditionException(
    var code: Int? = null,
    var error: String = ""
) : Exception() {
    companion object {
        private const val defaultMessage = "Problema ao processar dados enviados"
    }

    override var message: String = ""

    override val cause: Throwable = Throwable()

    /**
     * Example: code 412 with error "bad" yields "412 / bad"; the separator appears only when code
     * is non-null.
     */
    init {
        if (code != null) {
            message = "$code / "
        }
        message += if (error.isNotEmpty()) error else defaultMessage
    }
}
