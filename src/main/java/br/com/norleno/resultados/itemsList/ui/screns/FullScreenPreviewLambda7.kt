package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.resultList.domain.models.ChipData

// Lambda defined in FullScreenPreview (ItemListScreen.kt)
internal object FullScreenPreviewLambda7 : (ChipData) -> Unit {
    /**
     * Ignores the chip, so selecting one in the preview does nothing.
     */
    override fun invoke(chipData: ChipData) {
        // Preview: no-op
    }
}
