/*
 * A callback that only asks the view model to retry loading the list and sends no analytics.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

internal class RetryAction(private val viewModel: ItemListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.retryList()
    }
}
