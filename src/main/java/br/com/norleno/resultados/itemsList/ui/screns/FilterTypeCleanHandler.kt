/*
 * Clears one filter. It resets the list and paging state, hides that filter's bottom sheet, clears
 * its chip selection, sends the clean analytics event and reloads the list with that filter set to
 * null. The other two filter values are kept from the current ItemListState, which is read at
 * click time.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.runtime.State
import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.states.ItemListState
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel
import br.com.norleno.resultados.resultList.domain.models.FilterType

internal class FilterTypeCleanHandler(
    private val viewModel: ItemListViewModel,
    private val itemListAnalytics: ItemListAnalytics,
    private val state: State<ItemListState>
) : (FilterType) -> Unit {
    override fun invoke(filterType: FilterType) {
        // The shown list and paging state are cleared first, before getInitialList is called
        // further down.
        viewModel.clearSuccessList()
        viewModel.clearPaginatedState()

        var healthProfessionalId: Int? = state.value.healthProfessionalId
        var status: String? = state.value.status
        var type: String? = state.value.type

        // For example, cleaning STATUS while a doctor and a type are set reloads with the same
        // healthProfessionalId and type and with status = null. Any filter type other than STATUS
        // or DOCTOR clears the type filter.
        when (filterType) {
            FilterType.STATUS -> {
                viewModel.setShowStatusBottomSheet(show = false)
                viewModel.clearStatusChipStates()
                itemListAnalytics.sendTagResultExamFilterStatusCleanClick()
                status = null
            }
            FilterType.DOCTOR -> {
                viewModel.setShowDoctorBottomSheet(show = false)
                viewModel.clearDoctorChipStates()
                itemListAnalytics.sendTagResultExamFilterDoctorCleanClick()
                healthProfessionalId = null
            }
            else -> {
                viewModel.setShowTypeBottomSheet(show = false)
                viewModel.clearTypeChipStates()
                itemListAnalytics.sendTagResultExamFilterTypeCleanClick()
                type = null
            }
        }

        viewModel.getInitialList(
            healthProfessionalId = healthProfessionalId,
            status = status,
            type = type
        )
    }
}
