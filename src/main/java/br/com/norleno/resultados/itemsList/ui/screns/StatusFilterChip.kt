/*
 * Draws the status filter chip inside a lazy list item. It shows the selected status chip, or a
 * default chip when none is selected, and reports a click to onFilterClick as FilterType.STATUS.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import br.com.norleno.resultados.commons.components.FilterChipItem
import br.com.norleno.resultados.itemsList.ui.states.ErrorItemListState
import br.com.norleno.resultados.itemsList.ui.states.ItemListState
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType

internal class StatusFilterChip(
    private val selectedStatusChip: ChipData?,
    private val state: ItemListState,
    private val onFilterClick: (FilterType) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With no selection the chip uses id 1 and the label "Situação". It is disabled while the
        // state's error is NoInternet or Error, and enabled for any other error value.
        FilterChipItem(
            chip = selectedStatusChip ?: ChipData(
                id = 1,
                text = "Situação",
                type = FilterType.STATUS
            ),
            trailingIcon = Icons.Filled.KeyboardArrowDown,
            onClick = { onFilterClick(FilterType.STATUS) },
            enabled = state.error != ErrorItemListState.NoInternet
                    && state.error != ErrorItemListState.Error
        )
    }
}
