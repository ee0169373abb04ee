package br.com.norleno.minhaagenda.confirmed

/**
 * Shared action that does nothing.
 */
internal object TooltipNoOpAction : () -> Unit {

    override fun invoke() {
    }
}
