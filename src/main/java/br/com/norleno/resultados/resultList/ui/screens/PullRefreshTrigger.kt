package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

/**
 * Pull refresh trigger callback.
 * Triggers the pull to refresh action and tracks it in analytics.
 *
 * @param viewModel The result list view model
 * @param resultListAnalytics The result list analytics instance
 *
 */
internal class PullRefreshTrigger(
    private val viewModel: ResultListViewModel,
    private val resultListAnalytics: ResultListAnalytics,
) : () -> Unit {
    override fun invoke() {
        // Each pull both starts the refresh and sends the pull tag, so repeated pulls produce
        // repeated tags.
        viewModel.onPullRefreshTrigger()
        resultListAnalytics.sendTagShowResultFilePull()
    }
}
