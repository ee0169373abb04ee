/*
 * Passes each edited query to the view model with surrounding whitespace trimmed, together with a
 * callback that sends the typing analytics tag.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

internal class SearchQueryChange(
    private val viewModel: ItemListViewModel,
    private val itemListAnalytics: ItemListAnalytics
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        viewModel.onSearchQueryChanged(
            inputText.trim()
        ) {
            itemListAnalytics.sendTagResultExamTypeClick()
        }
    }
}
