/*
 * Closes the bottom sheet that matches the given filter type by setting its visibility flag to
 * false on the view model, without changing any filter values or reloading data. The profile sheet
 * is the only case that also sends an analytics tag, and any type not matched by name closes the
 * date sheet.
 */
package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.domain.models.FilterType
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

internal class ResultListScreenFilterCloseLambda(
    private val viewModel: ResultListViewModel,
    private val analytics: ResultListAnalytics
) : (FilterType) -> Unit {
    override fun invoke(filterType: FilterType) {
        when (filterType) {
            FilterType.SORT -> viewModel.setShowSortBottomSheet(false)
            FilterType.DOCTOR -> viewModel.setShowDoctorBottomSheet(false)
            FilterType.STATUS -> viewModel.setShowStatusBottomSheet(false)
            // Tag is sent before the sheet is hidden; no other branch reports the close.
            FilterType.PROFILE -> {
                analytics.sendTagResultFileUserCloseClick()
                viewModel.setShowChangeProfileBottomSheet(false)
            }

            else -> viewModel.setShowDateBottomSheet(false)
        }
    }
}
