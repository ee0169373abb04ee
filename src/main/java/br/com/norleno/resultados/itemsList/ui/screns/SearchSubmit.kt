/*
 * Submits a search by reloading the list with the trimmed query and the type, professional id and
 * status currently held in screen state, so any active filters carry into the search.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.runtime.State
import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.states.ItemListState
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

internal class SearchSubmit(
    private val itemListAnalytics: ItemListAnalytics,
    private val viewModel: ItemListViewModel,
    private val state: State<ItemListState>
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        itemListAnalytics.sendTagResultExamSearchClick()
        // The filters are read from state at submit time, so the latest selections are used.
        val type = state.value.type
        val healthProfessionalId = state.value.healthProfessionalId
        val status = state.value.status
        // The arguments go in the order professional id, status, type, query. For example, input "
        // abc " is sent as "abc".
        viewModel.getInitialList(healthProfessionalId, status, type, inputText.trim())
    }
}
