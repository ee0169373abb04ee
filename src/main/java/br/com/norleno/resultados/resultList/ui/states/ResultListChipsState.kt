/*
 * Immutable UI state for the result-list filter chips: the selected sort, status, date and doctor
 * chips, their option lists, profile choices, and one visibility flag per bottom sheet.
 */
package br.com.norleno.resultados.resultList.ui.states

import br.com.norleno.resultados.resultList.domain.models.ChipData

/**
 * With every default, nothing is selected, no options are held and every bottom sheet is hidden.
 */
data class ResultListChipsState(
    val sortChip: ChipData? = null,
    val statusChip: ChipData? = null,
    val dateChip: ChipData? = null,
    val doctorChip: ChipData? = null,
    val sortOptions: List<ChipData>? = null,
    val showSortBottomSheet: Boolean = false,
    val doctorOptions: List<ChipData>? = null,
    val showDoctorBottomSheet: Boolean = false,
    val statusOptions: List<ChipData>? = null,
    val showStatusBottomSheet: Boolean = false,
    val dateOptions: List<ChipData>? = null,
    val showDateBottomSheet: Boolean = false,
    val profiles: List<ChipData>? = null,
    val showChangeProfileBottomSheet: Boolean = false
)
