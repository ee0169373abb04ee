/*
 * Takes whether a filter is active and sends one of two error-shown analytics tags, so filtered
 * and unfiltered errors are reported separately.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics

internal class ErrorFilteredChange(
    private val itemListAnalytics: ItemListAnalytics
) : (Boolean) -> Unit {
    override fun invoke(filtered: Boolean) {
        // A true value selects the filtered tag; false selects the plain one.
        if (filtered) {
            itemListAnalytics.sendTagShowResultExamErrorFiltered()
        } else {
            itemListAnalytics.sendTagShowResultExamError()
        }
    }
}
