package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics

/**
 * Analytics for not found list state.
 *
 * @param resultListAnalytics The result list analytics instance
 *
 */
internal class NotFoundListAnalytics(
    private val resultListAnalytics: ResultListAnalytics,
) : () -> Unit {
    override fun invoke() {
        // Sends the not-found tag on every call; nothing here limits repeated sends.
        resultListAnalytics.sendTagShowResultFileNotFoundList()
    }
}
