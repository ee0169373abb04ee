/*
 * Per-brand, per-regional setup, where sheet content may be null but defaultActions is required.
 */
package br.com.telvetra.core.ui.rescheduleBottomSheet.model

data class NewResBottomSheet(
    val brand: String,
    val regional: String,
    val showBottomsheet: Boolean,
    val bottomsheet: BottomSheetData? = null,
    val defaultActions: DefaultAction
)
