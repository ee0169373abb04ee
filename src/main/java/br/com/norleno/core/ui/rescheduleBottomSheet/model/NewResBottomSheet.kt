/*
 * Immutable data holding a brand, a regional, a show flag, optional bottom sheet content (null by
 * default) and default actions.
 */
package br.com.norleno.core.ui.rescheduleBottomSheet.model

data class NewResBottomSheet(
    val brand: String,
    val regional: String,
    val showBottomsheet: Boolean,
    val bottomsheet: BottomSheetData? = null,
    val defaultActions: DefaultAction
)
