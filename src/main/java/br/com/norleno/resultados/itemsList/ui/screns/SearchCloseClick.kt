/*
 * Closing search logs the close tag, empties the query text in the view model, and then reloads
 * the list.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

internal class SearchCloseClick(
    private val itemListAnalytics: ItemListAnalytics,
    private val viewModel: ItemListViewModel
) : () -> Unit {
    override fun invoke() {
        itemListAnalytics.sendTagResultExamSearchCloseClick()
        viewModel.clearInputText()
        // The reload takes no arguments and runs only after the text has been cleared.
        viewModel.getInitialList()
    }
}
