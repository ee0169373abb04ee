package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

/**
 * Clear filtered list button click with analytics tracking.
 * Clears all filters and refreshes initial list.
 *
 * @param resultListAnalytics The result list analytics instance
 * @param viewModel The result list view model
 *
 */
internal class ClearFiltersClick(
    private val resultListAnalytics: ResultListAnalytics,
    private val viewModel: ResultListViewModel,
) : () -> Unit {
    override fun invoke() {
        // On every click the tag is sent first, then the filters are cleared, then the initial
        // list is requested, in that order.
        resultListAnalytics.sendTagShowResultFileErrorFilteredCleanClick()
        viewModel.clearAllFilters()
        viewModel.getInitialList()
    }
}
