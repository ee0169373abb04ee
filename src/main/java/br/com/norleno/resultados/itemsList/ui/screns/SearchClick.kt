/*
 * A callback that only sends the search-click analytics tag, the same tag SearchSubmit sends.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics

internal class SearchClick(private val itemListAnalytics: ItemListAnalytics) : () -> Unit {
    override fun invoke() {
        itemListAnalytics.sendTagResultExamSearchClick()
    }
}
