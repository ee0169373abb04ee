/*
 * Turns a tapped filter chip into two effects: a view-model flag that shows the bottom sheet for
 * that filter, and an analytics tag for that filter's click.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel
import br.com.norleno.resultados.resultList.domain.models.FilterType

internal class FilterChipClick(
    private val viewModel: ItemListViewModel,
    private val itemListAnalytics: ItemListAnalytics
) : (FilterType) -> Unit {
    override fun invoke(filterType: FilterType) {
        // STATUS, DOCTOR and TYPE each open their own sheet and then log their own tag. Any other
        // FilterType reaches the else branch and does nothing, with no sheet and no tag.
        when (filterType) {
            FilterType.STATUS -> {
                viewModel.setShowStatusBottomSheet(true)
                itemListAnalytics.sendTagResultExamFilterStatusClick()
            }

            FilterType.DOCTOR -> {
                viewModel.setShowDoctorBottomSheet(true)
                itemListAnalytics.sendTagResultExamFilterDoctorClick()
            }

            FilterType.TYPE -> {
                viewModel.setShowTypeBottomSheet(true)
                itemListAnalytics.sendTagResultExamFilterTypeClick()
            }

            else -> Unit
        }
    }
}
