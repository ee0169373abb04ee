/*
 * Dismisses the bottom sheet for the given filter type without changing any selection or reloading
 * the list. Filter types other than STATUS, DOCTOR and TYPE are ignored.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel
import br.com.norleno.resultados.resultList.domain.models.FilterType

internal class FilterTypeCloseHandler(
    private val viewModel: ItemListViewModel
) : (FilterType) -> Unit {
    /**
     * No analytics event is sent here, unlike the apply and clean handlers.
     */
    override fun invoke(filterType: FilterType) {
        when (filterType) {
            FilterType.STATUS -> {
                viewModel.setShowStatusBottomSheet(show = false)
            }
            FilterType.DOCTOR -> {
                viewModel.setShowDoctorBottomSheet(show = false)
            }
            FilterType.TYPE -> {
                viewModel.setShowTypeBottomSheet(show = false)
            }
            else -> Unit
        }
    }
}
