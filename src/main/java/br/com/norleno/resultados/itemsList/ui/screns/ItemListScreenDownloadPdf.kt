package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel

// Lambda for PDF download (ItemListScreen.kt)
// Captures itemListAnalytics and viewModel
internal class ItemListScreenDownloadPdf(
    private val itemListAnalytics: ItemListAnalytics,
    private val viewModel: ItemListViewModel
) : () -> Unit {
    /**
     * The tag is sent before the download starts, even if the download later fails.
     */
    override fun invoke() {
        // Download the PDF
        this.itemListAnalytics.sendTagResultExamFileDownloadClick()
        // share = false is the only difference from the share action, which makes the same call.
        this.viewModel.downloadPdf(
            share = false
        )
    }
}
