/*
 * Clears one filter and reloads the result list from the first page. It empties the loaded list
 * and paging state on the view model, copies the five filter values out of the shared screen
 * state, closes the matching bottom sheet, resets its chips, sends the matching analytics tag and
 * nulls only that filter, then requests a fresh list with the remaining filters unchanged.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.runtime.State

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.domain.models.FilterType
import br.com.norleno.resultados.resultList.ui.states.ResultListState
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

internal class ResultListScreenFilterClearLambda(
    private val viewModel: ResultListViewModel,
    private val analytics: ResultListAnalytics,
    private val state: State<ResultListState>
) : (FilterType) -> Unit {
    override fun invoke(filterType: FilterType) {
        viewModel.clearSuccessList()
        viewModel.clearPaginatedState()

        // Local copies let one branch null its own filter while the others keep their current
        // values for the reload below.
        var sort = state.value.sort
        var healthProfessionalId = state.value.healthProfessionalId
        var status = state.value.status
        var initialDate = state.value.initialDate
        var endDate = state.value.endDate

        when (filterType) {
            FilterType.SORT -> {
                viewModel.setShowSortBottomSheet(false)
                viewModel.clearSortChipStates()
                analytics.sendTagResultFileFilterOrderCleanClick()
                sort = null
            }

            FilterType.DOCTOR -> {
                viewModel.setShowDoctorBottomSheet(false)
                viewModel.clearDoctorChipStates()
                analytics.sendTagResultFileFilterDoctorCleanClick()
                healthProfessionalId = null
            }

            FilterType.STATUS -> {
                viewModel.setShowStatusBottomSheet(false)
                viewModel.clearStatusChipStates()
                analytics.sendTagResultFileFilterStatusCleanClick()
                status = null
            }

            else -> {
                // Every FilterType not named above lands here, and this branch nulls both date
                // bounds together.
                viewModel.setShowDateBottomSheet(false)
                viewModel.clearDateChipStates()
                analytics.sendTagResultFileFilterDateCleanClick()
                initialDate = null
                endDate = null
            }
        }

        // Runs after the when for all branches, so clearing any filter always triggers a reload
        // with the filters that are still set.
        viewModel.getInitialList(
            sort = sort,
            healthProfessionalId = healthProfessionalId,
            status = status,
            initialDate = initialDate,
            endDate = endDate
        )
    }
}
