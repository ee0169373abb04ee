/*
 * Handles a pull-to-refresh by first triggering the view model's refresh and then logging the pull
 * analytics tag.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

internal class PullRefresh(
    private val viewModel: ItemListViewModel,
    private val itemListAnalytics: ItemListAnalytics,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPullRefreshTrigger()
        itemListAnalytics.sendTagShowResultExamPull()
    }
}
