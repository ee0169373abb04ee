package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics

/**
 * Show error scenario analytics with filtered state tracking.
 * Tracks when error screen is shown based on filter state.
 *
 * @param resultListAnalytics The result list analytics instance
 *
 */
internal class ShowErrorAnalytics(
    private val resultListAnalytics: ResultListAnalytics,
) : (Boolean) -> Unit {
    override fun invoke(filtered: Boolean) {
        // Filtered and unfiltered errors are separate tags, so the caller must pass whether any
        // filter is currently applied.
        if (filtered) {
            resultListAnalytics.sendTagShowResultFileErrorFiltered()
        } else {
            resultListAnalytics.sendTagShowResultFileError()
        }
    }
}
