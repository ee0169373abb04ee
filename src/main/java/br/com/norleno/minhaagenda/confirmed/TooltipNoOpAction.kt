package br.com.norleno.minhaagenda.confirmed

/**
 * Shared action that does nothing.
 */
private object TooltipNoOpAction : () -> Unit {

    override fun invoke() {
    }
}
