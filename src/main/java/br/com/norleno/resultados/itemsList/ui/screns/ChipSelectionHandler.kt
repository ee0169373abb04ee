/*
 * Applies a filter chip picked in a bottom sheet. It marks the chip as selected in the view model,
 * hides the matching sheet, sends the apply analytics event and then reloads the list. The three
 * filter values start from the current ItemListState, and only the one matching the chip's type is
 * replaced, so applying one filter keeps the other two. The product value is passed on unchanged.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.runtime.State
import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.states.ItemListState
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType

internal class ChipSelectionHandler(
    private val viewModel: ItemListViewModel,
    private val itemListAnalytics: ItemListAnalytics,
    private val state: State<ItemListState>
) : (ChipData) -> Unit {
    override fun invoke(chipSelected: ChipData) {
        // These are read through State when the click happens, so they are the latest values
        // rather than the ones present when the handler was built.
        var healthProfessionalId: Int? = state.value.healthProfessionalId
        var status: String? = state.value.status
        var type: String? = state.value.type

        when (chipSelected.type) {
            FilterType.DOCTOR -> {
                viewModel.updateSelectedDoctorChip(chipSelected = chipSelected)
                viewModel.setShowDoctorBottomSheet(show = false)
                healthProfessionalId = chipSelected.id
                itemListAnalytics.sendTagResultExamFilterDoctorApplyClick()
            }
            FilterType.STATUS -> {
                viewModel.updateSelectedStatusChip(chipSelected = chipSelected)
                viewModel.setShowStatusBottomSheet(show = false)
                status = chipSelected.parameter
                itemListAnalytics.sendTagResultExamFilterStatusApplyClick()
            }
            else -> {
                viewModel.updateSelectedTypeChip(chipSelected = chipSelected)
                viewModel.setShowTypeBottomSheet(show = false)
                type = chipSelected.parameter
                itemListAnalytics.sendTagResultExamFilterTypeApplyClick()
            }
        }

        val product: String? = state.value.product
        // For example, picking a doctor chip with id 7 while a status and a type are set reloads
        // with healthProfessionalId = 7 and the same status and type.
        viewModel.getInitialList(
            healthProfessionalId = healthProfessionalId,
            status = status,
            type = type,
            product = product
        )
    }
}
