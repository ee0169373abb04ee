package br.com.norleno.resultados.itemsList.ui.screns

// Lambda defined in FullScreenPreview (ItemListScreen.kt)
internal object FullScreenPreviewLambda12 : (String) -> Unit {
    /**
     * Drops the text, so typing in the preview triggers no search.
     */
    override fun invoke(text: String) {
        // Preview: no-op
    }
}
