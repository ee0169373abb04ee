/*
 * A no-argument callback that only sends the connection-error analytics tag and changes no screen
 * state.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics

internal class ConnectionErrorShown(
    private val itemListAnalytics: ItemListAnalytics
) : () -> Unit {
    override fun invoke() {
        itemListAnalytics.sendTagShowErrorConnection()
    }
}
