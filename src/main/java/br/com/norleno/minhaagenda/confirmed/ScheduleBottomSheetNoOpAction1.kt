package br.com.norleno.minhaagenda.confirmed

/**
 * Shared action that does nothing.
 */
private object ScheduleBottomSheetNoOpAction1 : () -> Unit {

    override fun invoke() {
    }
}
