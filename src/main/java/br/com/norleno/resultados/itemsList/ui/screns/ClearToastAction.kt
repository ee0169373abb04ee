/*
 * A callback that only asks the view model to clear the current toast.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

internal class ClearToastAction(private val viewModel: ItemListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clearToast()
    }
}
