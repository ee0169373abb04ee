package br.com.norleno.minhaagenda.exceptions

/**
 * Carries a fixed message, and its cause is a new empty Throwable, never null.
 */
class UnauthorizedException : Exception() {
    override val message: String = "Acesso não autorizado"
    override val cause: Throwable = Throwable()
}
