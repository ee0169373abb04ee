package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

/**
 * Retry list button click with analytics tracking.
 * Tracks retry action based on filtered state.
 *
 * @param resultListAnalytics The result list analytics instance
 * @param viewModel The result list view model
 *
 */
internal class RetryListClick(
    private val resultListAnalytics: ResultListAnalytics,
    private val viewModel: ResultListViewModel,
) : (Boolean) -> Unit {
    override fun invoke(filtered: Boolean) {
        // The tag depends on whether filters were active; the list is retried in both cases,
        // always after the tag is sent.
        if (filtered) resultListAnalytics.sendTagResultFileErrorFilteredTryClick()
        else resultListAnalytics.sendTagResultFileErrorTryClick()
        viewModel.retryList()
    }
}
