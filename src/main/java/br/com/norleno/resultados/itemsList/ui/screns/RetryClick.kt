/*
 * The retry-button handler logs a retry tag chosen by whether filters were active, then asks the
 * view model to reload the list.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

internal class RetryClick(
    private val itemListAnalytics: ItemListAnalytics,
    private val viewModel: ItemListViewModel
) : (Boolean) -> Unit {
    override fun invoke(filtered: Boolean) {
        if (filtered) {
            itemListAnalytics.sendTagResultExamErrorFilteredTryClick()
        } else {
            itemListAnalytics.sendTagResultExamErrorTryClick()
        }
        // The retry runs in both branches, and always after the tag has been sent.
        viewModel.retryList()
    }
}
