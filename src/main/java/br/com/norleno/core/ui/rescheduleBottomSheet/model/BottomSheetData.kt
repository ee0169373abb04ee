/*
 * Holds the title texts, buttons and service-hours text for one sheet.
 */
package br.com.norleno.core.ui.rescheduleBottomSheet.model

import androidx.annotation.Keep

@Keep
data class BottomSheetData(
    val title: String,
    val subtitle: String,
    val buttons: List<ButtonData>,
    val serviceHoursText: String
)
