/*
 * Exception whose message joins an optional code and error text, falling back to a fixed default.
 */
package br.com.norleno.perfil.exceptions

class NoContentException(
    code: Int? = null,
    var error: String = ""
) : Exception() {
    companion object {
        private const val defaultMessage = "Sem conteúdo"
    }

    override var message: String = ""

    override val cause: Throwable = Throwable()

    /**
     * code is read only here, because it is a plain constructor parameter and not a stored
     * property.
     */
    init {
        if (code != null) {
            message = "$code / "
        }
        message += if (error.isNotEmpty()) error else defaultMessage
    }
}
