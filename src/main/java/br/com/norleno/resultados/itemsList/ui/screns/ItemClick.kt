/*
 * Opens the result for a tapped list item. It reads the medical record id from the shared screen
 * state at click time and hands the item to the injected openResult callback.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.runtime.State
import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.domain.models.Item
import br.com.norleno.resultados.itemsList.ui.states.ItemListState

internal class ItemClick(
    private val state: State<ItemListState>,
    private val itemListAnalytics: ItemListAnalytics,
    private val openResult: (OpenResultParams) -> Unit
) : (Item) -> Unit {
    override fun invoke(item: Item) {
        // If the record id is null the click is dropped entirely, so no analytics tag is sent and
        // nothing opens.
        val medicalRecordId = state.value.medicalRecordId ?: return

        itemListAnalytics.sendTagResultExamListItemClick()
        // The second and third arguments are always null and false for a click from this list.
        openResult(
            OpenResultParams(
                item,
                null,
                false,
                medicalRecordId
            )
        )
    }
}
