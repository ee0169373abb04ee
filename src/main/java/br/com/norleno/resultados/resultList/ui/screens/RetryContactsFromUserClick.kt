package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

/**
 * Retry contacts from user error click callback.
 * Handles the retry click for contacts from user error.
 *
 * @param viewModel The result list view model
 * @param resultListAnalytics The result list analytics instance
 *
 */
internal class RetryContactsFromUserClick(
    private val viewModel: ResultListViewModel,
    private val resultListAnalytics: ResultListAnalytics,
) : () -> Unit {
    override fun invoke() {
        // The retry is requested first and the error-retry tag follows on every click, so each tap
        // is counted once.
        viewModel.retryGetContactsFromUser()
        resultListAnalytics.sendTagResultFileUserErrorTryClick()
    }
}
