package br.com.norleno.resultados.itemsList.ui.screns

// Lambda defined in FullScreenPreview (ItemListScreen.kt)
internal object FullScreenPreviewLambda15 : (Boolean) -> Unit {
    /**
     * Drops the Boolean, so toggling in the preview has no effect.
     */
    override fun invoke(value: Boolean) {
        // Preview: no-op
    }
}
