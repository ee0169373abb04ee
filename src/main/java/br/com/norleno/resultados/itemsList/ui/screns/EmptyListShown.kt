/*
 * A no-argument callback that only sends the empty-list analytics tag, touching neither view model
 * nor screen state.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics

internal class EmptyListShown(
    private val itemListAnalytics: ItemListAnalytics
) : () -> Unit {
    override fun invoke() {
        itemListAnalytics.sendTagShowResultExamEmptyList()
    }
}
