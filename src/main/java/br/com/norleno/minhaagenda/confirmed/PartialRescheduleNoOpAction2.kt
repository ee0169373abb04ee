package br.com.norleno.minhaagenda.confirmed

/**
 * Shared action that does nothing.
 */
private object PartialRescheduleNoOpAction2 : () -> Unit {

    override fun invoke() {
    }
}
