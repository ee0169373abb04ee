/*
 * Content shown in the bottom sheet: heading texts, buttons and service-hours text.
 */
package br.com.telvetra.core.ui.rescheduleBottomSheet.model

data class BottomSheetData(
    val title: String,
    val subtitle: String,
    val buttons: List<ButtonData>,
    val serviceHoursText: String
)
