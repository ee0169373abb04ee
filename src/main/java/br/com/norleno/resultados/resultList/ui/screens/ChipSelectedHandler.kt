package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.runtime.State

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType
import br.com.norleno.resultados.resultList.ui.states.ResultListState
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

/**
 * Handles chip selection from bottom sheets by updating the appropriate state and fetching filtered data.
 * Processes the filter types (SORT, DOCTOR, STATUS, PROFILE, otherwise date) and updates the view model accordingly.
 *
 * @param viewModel The view model for state updates and data fetching
 * @param resultListAnalytics Analytics tracking for filter actions
 * @param state The current result list state for accessing current filter values
 */
internal class ChipSelectedHandler(
    private val viewModel: ResultListViewModel,
    private val resultListAnalytics: ResultListAnalytics,
    private val state: State<ResultListState>,
) : (ChipData) -> Unit {
    override fun invoke(chipSelected: ChipData) {
        // A profile change keeps the current list; every other selection empties it before the
        // filtered reload below.
        if (chipSelected.type != FilterType.PROFILE) viewModel.clearSuccessList()
        // Start from the current filter values so only the chosen filter changes and the others
        // carry into the reload.
        var sort = state.value.sort
        var healthProfessionalId = state.value.healthProfessionalId
        var status = state.value.status
        var initialDate = state.value.initialDate
        var endDate = state.value.endDate
        when (chipSelected.type) {
            FilterType.SORT -> {
                viewModel.updateSelectedSortChip(chipSelected)
                viewModel.setShowSortBottomSheet(false)
                sort = chipSelected.parameter
                resultListAnalytics.sendTagResultFileFilterOrderApplyClick()
            }

            FilterType.DOCTOR -> {
                viewModel.updateSelectedDoctorChip(chipSelected)
                viewModel.setShowDoctorBottomSheet(false)
                // The doctor filter takes the chip id, not its parameter.
                healthProfessionalId= chipSelected.id
                resultListAnalytics.sendTagResultFileFilterDoctorApplyClick()
            }

            FilterType.STATUS -> {
                viewModel.updateSelectedStatusChip(chipSelected)
                viewModel.setShowStatusBottomSheet(false)
                status = chipSelected.parameter
                resultListAnalytics.sendTagResultFileFilterStatusApplyClick()
            }

            // A profile selection changes none of the filter variables and triggers no reload
            // here.
            FilterType.PROFILE -> {
                viewModel.onChangeProfileClick(chipSelected)
                resultListAnalytics.sendTagResultFileUserSwitchClick()
                viewModel.setShowChangeProfileBottomSheet(false)
            }

            else -> {
                viewModel.updateSelectedDateChip(chipSelected)
                viewModel.setShowDateBottomSheet(false)
                // Date chips carry the start date in parameter and the end date in auxParameter.
                initialDate = chipSelected.parameter
                endDate = chipSelected.auxParameter
                resultListAnalytics.sendTagResultFileFilterDateApplyClick()
            }
        }
        // Reload with all five filters combined; this is skipped for profile, matching the list
        // clearing above.
        if(chipSelected.type != FilterType.PROFILE) viewModel.getInitialList(sort = sort, healthProfessionalId = healthProfessionalId, status = status, initialDate = initialDate, endDate = endDate)
    }
}
