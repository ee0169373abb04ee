/*
 * Renders the date filter chip in a lazy list item, using the selected chip or a placeholder, and
 * disables it only while the screen's error is the no-internet case.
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

internal class DateChipItem(
    private val selectedDateChip: ChipData?,
    private val state: ResultListState,
    private val onFilterClick: (FilterType) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // When nothing is selected, a placeholder with id 2 and the date type is shown.
        val dateChipData = selectedDateChip ?: ChipData(
            id = 2,
            text = "Período",
            type = FilterType.DATE
        )

        // Keyed on the callback, so one DateChipClick instance is reused across recompositions
        // until a different callback arrives.
        val onDateChipClick = remember(onFilterClick) { DateChipClick(onFilterClick) }

        FilterChipItem(
            chip = dateChipData,
            trailingIcon = Icons.Default.KeyboardArrowDown,
            onClick = onDateChipClick,
            enabled = state.error != ErrorResultListState.NoInternet
        )
    }
}
