package br.com.norleno.minhaagenda.exceptions

/**
 * Carries a fixed message, and its cause is a new empty Throwable, never null.
 */
class PreConditionException : Exception() {
    override val message: String = "Problema ao processar dados enviados"
    override val cause: Throwable = Throwable()
}
