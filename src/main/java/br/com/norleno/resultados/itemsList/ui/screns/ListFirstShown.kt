/*
 * Sends the list-shown analytics tag only while the shared isFirstOpened flag is true, so repeated
 * calls log once.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.runtime.MutableState
import br.com.norleno.resultados.core.analytics.ItemListAnalytics

internal class ListFirstShown(
    private val itemListAnalytics: ItemListAnalytics,
    private val isFirstOpened: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isFirstOpened.value) {
            itemListAnalytics.sendTagShowResultExamList()
            // Clearing the flag turns later calls into no-ops until something sets it true again.
            isFirstOpened.value = false
        }
    }
}
