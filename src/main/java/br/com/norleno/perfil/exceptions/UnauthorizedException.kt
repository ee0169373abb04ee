/*
 * Exception whose message is assembled in init from an optional code and error text.
 */
package br.com.norleno.perfil.exceptions

class UnauthorizedException(
    var code: Int? = null,
    var error: String = ""
) : Exception() {
    companion object {
        private const val defaultMessage = "Acesso não autorizado"
    }

    override var message: String = ""

    override val cause: Throwable = Throwable()

    /**
     * Example: a null code with error "expired" yields just "expired", with no prefix.
     */
    init {
        if (code != null) {
            message = "$code / "
        }
        message += if (error.isNotEmpty()) error else defaultMessage
    }
}
