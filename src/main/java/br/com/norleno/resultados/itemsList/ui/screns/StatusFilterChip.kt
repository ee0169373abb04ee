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
        FilterChipItem(
            chipUi = selectedStatusChip ?: ChipData(
                id = 1,
                parameter = "Situação",
                type = FilterType.STATUS
            ),
            icon = Icons.Filled.KeyboardArrowDown,
            onChipClicked = { onFilterClick(FilterType.STATUS) },
            isEnabled = state.error != ErrorItemListState.NoInternet
                    && state.error != ErrorItemListState.Error
        )
    }
}
