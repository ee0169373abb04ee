package br.com.norleno.minhaagenda.confirmed

/**
 * Shared action that does nothing.
 */
internal object ScheduleBottomSheetNoOpAction2 : () -> Unit {

    override fun invoke() {
    }
}
