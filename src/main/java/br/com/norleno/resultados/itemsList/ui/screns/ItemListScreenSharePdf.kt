package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

// Lambda for PDF share (ItemListScreen.kt)
// Captures itemListAnalytics and viewModel
internal class ItemListScreenSharePdf(
    private val itemListAnalytics: ItemListAnalytics,
    private val viewModel: ItemListViewModel
) : () -> Unit {
    /**
     * Sends the share tag, then the same call as download but with share = true.
     */
    override fun invoke() {
        // Share the PDF
        this.itemListAnalytics.sendTagResultExamFileShareClick()
        this.viewModel.downloadPdf(
            share = true
        )
    }
}
