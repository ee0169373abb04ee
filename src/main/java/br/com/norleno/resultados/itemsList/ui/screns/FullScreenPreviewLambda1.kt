package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.domain.models.Item

// Lambda defined in FullScreenPreview (ItemListScreen.kt)
internal object FullScreenPreviewLambda1 : (Item) -> Unit {
    /**
     * Ignores the item, so a preview click changes nothing on screen.
     */
    override fun invoke(item: Item) {
        // Preview: no-op
    }
}
