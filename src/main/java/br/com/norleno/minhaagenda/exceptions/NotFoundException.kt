package br.com.norleno.minhaagenda.exceptions

/**
 * Carries a fixed message, and its cause is a new empty Throwable, never null.
 */
class NotFoundException : Exception() {
    override val message: String = "Não encontrado"
    override val cause: Throwable = Throwable()
}
