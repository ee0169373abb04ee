package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics

/**
 * Analytics for empty list state.
 *
 * @param resultListAnalytics The result list analytics instance
 *
 */
internal class EmptyListAnalytics(
    private val resultListAnalytics: ResultListAnalytics,
) : () -> Unit {
    override fun invoke() {
        // Sends the empty-list tag each time it is invoked, with no deduplication.
        resultListAnalytics.sendTagShowResultFileEmptyList()
    }
}
