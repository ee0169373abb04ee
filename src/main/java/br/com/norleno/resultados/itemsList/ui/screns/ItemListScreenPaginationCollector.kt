package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.runtime.State

import br.com.norleno.resultados.itemsList.ui.states.ItemListState
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

import kotlinx.coroutines.flow.FlowCollector

// FlowCollector for pagination (ItemListScreen.kt)
// Captures viewModel and the ItemListState state to trigger getItems with the current criteria
internal class ItemListScreenPaginationCollector(
    private val viewModel: ItemListViewModel,
    private val state: State<ItemListState>
) : FlowCollector<Boolean> {
    /**
     * Loads only at list end, while idle, and when more pages are allowed, so a repeated true
     * cannot request the same page twice.
     */
    override suspend fun emit(value: Boolean) {
        // FlowCollector: load next page when appropriate
        if (value && !this.state.value.isLoading && this.state.value.canPaginate) {
            // Next page starts after the current one: offset 20 with limit 20 gives 40.
            val nextOffset = this.state.value.offset + this.state.value.limit
            this.viewModel.getItems(
                nextOffset,
                this.state.value.limit,
                this.state.value.healthProfessionalId,
                this.state.value.status,
                this.state.value.type,
                this.state.value.product,
            )
        }
    }
}
