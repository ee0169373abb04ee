package br.com.norleno.minhaagenda.confirmed

/**
 * Shared action that does nothing.
 */
internal object PartialRescheduleNoOpAction3 : () -> Unit {

    override fun invoke() {
    }
}
