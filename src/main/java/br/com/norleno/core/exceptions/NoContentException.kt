/*
 * Message is "code / error", with the code part only when code isn't null and the default text
 * when error is empty.
 */
package br.com.norleno.core.exceptions

class NoContentException(
    var code: Int? = null,
    var error: String = ""
) : Exception() {
    companion object {
        private const val defaultMessage = "Sem conteúdo"
    }

    override var message: String = ""

    override val cause: Throwable = Throwable()

    init {
        if (code != null) {
            message = "$code / "
        }
        message += if (error.isNotEmpty()) error else defaultMessage
    }
}
