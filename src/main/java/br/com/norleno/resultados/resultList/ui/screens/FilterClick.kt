package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.domain.models.FilterType
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

/**
 * Handles filter chip clicks and updates the corresponding bottom sheet visibility.
 * Each filter type has its own specific callback behavior.
 *
 * @param viewModel The view model for state updates
 * @param resultListAnalytics Analytics tracking
 */
internal class FilterClick(
    private val viewModel: ResultListViewModel,
    private val resultListAnalytics: ResultListAnalytics,
) : (FilterType) -> Unit {
    override fun invoke(filterType: FilterType) {
        // Each filter type opens its own bottom sheet and sends its matching click tag.
        when (filterType) {
            FilterType.SORT -> {
                viewModel.setShowSortBottomSheet(true)
                resultListAnalytics.sendTagResultFileFilterOrderClick()
            }

            FilterType.STATUS -> {
                viewModel.setShowStatusBottomSheet(true)
                resultListAnalytics.sendTagResultFileFilterStatusClick()
            }

            FilterType.DOCTOR -> {
                viewModel.setShowDoctorBottomSheet(true)
                resultListAnalytics.sendTagResultFileFilterDoctorClick()
            }

            // The profile chip sends the user click tag rather than a filter tag.
            FilterType.PROFILE -> {
                viewModel.setShowChangeProfileBottomSheet(true)
                resultListAnalytics.sendTagResultFileUserClick()
            }

            else -> {
                // Any type not matched above, including any type added later, falls through to the
                // date bottom sheet.
                viewModel.setShowDateBottomSheet(true)
                resultListAnalytics.sendTagResultFileFilterDateClick()
            }
        }
    }
}
