/*
 * Renders the sort chip in a lazy list item, using the selected chip or a placeholder, and
 * disables it only while the screen's error is the no-internet case.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable

import br.com.norleno.resultados.commons.components.FilterChipItem
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType
import br.com.norleno.resultados.resultList.ui.states.ErrorResultListState
import br.com.norleno.resultados.resultList.ui.states.ResultListState

internal class SortChipItem(
    private val selectedSortChip: ChipData?,
    private val state: ResultListState,
    private val onFilterClick: (FilterType) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // Unlike the other placeholders, this one with id 1 also carries a parameter value.
        val sortChipData = selectedSortChip ?: ChipData(
            id = 1,
            text = "Ordenar por",
            type = FilterType.SORT,
            parameter = "dataAbertura"
        )

        FilterChipItem(
            chip = sortChipData,
            trailingIcon = Icons.Default.KeyboardArrowDown,
            onClick = { onFilterClick(sortChipData.type) },
            enabled = state.error != ErrorResultListState.NoInternet
        )
    }
}
