package br.com.norleno.resultados.resultList.ui.states

import br.com.norleno.resultados.resultList.domain.models.ChipData

/**
 * Each filter pairs an options list with a bottom-sheet flag, and options default to null rather
 * than empty. Profile has options and a sheet but no selected chip.
 */
data class ResultListChipsState(
    val selectedSortChip: ChipData? = null,
    val selectedStatusChip: ChipData? = null,
    val selectedDateChip: ChipData? = null,
    val selectedDoctorChip: ChipData? = null,
    val sortOptions: List<ChipData>? = null,
    val showSortBottomSheet: Boolean = false,
    val doctorOptions: List<ChipData>? = null,
    val showDoctorBottomSheet: Boolean = false,
    val statusOptions: List<ChipData>? = null,
    val showStatusBottomSheet: Boolean = false,
    val dateOptions: List<ChipData>? = null,
    val showDateBottomSheet: Boolean = false,
    val profileOptions: List<ChipData>? = null,
    val showProfileBottomSheet: Boolean = false
)
