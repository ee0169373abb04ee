package br.com.norleno.minhaagenda.confirmed

/**
 * Shared action that does nothing.
 */
internal object ScheduleBottomSheetNoOpAction1 : () -> Unit {

    override fun invoke() {
    }
}
