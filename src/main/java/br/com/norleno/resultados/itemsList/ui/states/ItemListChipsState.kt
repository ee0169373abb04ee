/*
 * Filter-chip state for status, doctor and type, each with a nullable selected chip, nullable
 * option list and bottom-sheet visibility flag, all defaulting to nothing selected and hidden.
 */
package br.com.norleno.resultados.itemsList.ui.states

import br.com.norleno.resultados.resultList.domain.models.ChipData

data class ItemListChipsState(
    val selectedStatusChip: ChipData? = null,
    val selectedDoctorChip: ChipData? = null,
    val selectedTypeChip: ChipData? = null,
    val typeOptions: List<ChipData>? = null,
    val showTypeBottomSheet: Boolean = false,
    val doctorOptions: List<ChipData>? = null,
    val showDoctorBottomSheet: Boolean = false,
    val statusOptions: List<ChipData>? = null,
    val showStatusBottomSheet: Boolean = false
)
