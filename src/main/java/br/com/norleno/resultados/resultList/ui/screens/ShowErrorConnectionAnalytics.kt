package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics

/**
 * Show error connection analytics tracking.
 *
 * @param resultListAnalytics The result list analytics instance
 *
 */
internal class ShowErrorConnectionAnalytics(
    private val resultListAnalytics: ResultListAnalytics,
) : () -> Unit {
    override fun invoke() {
        // Sends the tag on every call; the caller decides how often this runs.
        resultListAnalytics.sendTagShowErrorConnection()
    }
}
