/*
 * Renders the situation chip in a lazy list item, using the selected chip or a placeholder, and
 * disables it only while the screen's error is the no-internet case; any other error leaves it
 * enabled.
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

internal class SituationChipItem(
    private val selectedSituationChip: ChipData?,
    private val state: ResultListState,
    private val onFilterClick: (FilterType) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // A null selection shows a placeholder with id 3 whose type is STATUS, the same type
        // SituationChipClick sends.
        val situationChipData = selectedSituationChip ?: ChipData(
            id = 3,
            text = "Situação",
            type = FilterType.STATUS
        )

        // Keyed on the callback, so the same click object is reused across recompositions.
        val onSituationClick = remember(onFilterClick) { SituationChipClick(onFilterClick) }

        FilterChipItem(
            chip = situationChipData,
            trailingIcon = Icons.Default.KeyboardArrowDown,
            onClick = onSituationClick,
            enabled = state.error != ErrorResultListState.NoInternet
        )
    }
}
