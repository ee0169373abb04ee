package br.com.norleno.resultados.itemsList.ui.screns

// Lambda defined in FullScreenPreview (ItemListScreen.kt)
internal object FullScreenPreviewLambda17 : () -> Unit {
    /**
     * Does nothing, so the preview can fire this without side effects.
     */
    override fun invoke() {
        // Preview: no-op
    }
}
