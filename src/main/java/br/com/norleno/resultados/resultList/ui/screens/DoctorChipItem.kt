/*
 * Renders the doctor filter chip in a lazy list item, using the selected chip or a placeholder,
 * and disables it only while the screen's error is the no-internet case.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import br.com.norleno.resultados.commons.components.FilterChipItem
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType
import br.com.norleno.resultados.resultList.ui.states.ErrorResultListState
import br.com.norleno.resultados.resultList.ui.states.ResultListState

internal class DoctorChipItem(
    private val selectedDoctorChip: ChipData?,
    private val state: ResultListState,
    private val onFilterClick: (FilterType) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // A null selection shows a placeholder with id 4 and the doctor type.
        val doctorChipData = selectedDoctorChip
            ?: ChipData(id = 4, text = "Médico", type = FilterType.DOCTOR)

        // Keyed on the callback, so the same DoctorChipClick is reused across recompositions until
        // a new callback is passed.
        val onDoctorChipClick = remember(onFilterClick) { DoctorChipClick(onFilterClick) }

        FilterChipItem(
            chip = doctorChipData,
            trailingIcon = Icons.Default.KeyboardArrowDown,
            onClick = onDoctorChipClick,
            enabled = state.error != ErrorResultListState.NoInternet
        )
    }
}
