package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.resultList.domain.models.FilterType

// Lambda defined in FullScreenPreview (ItemListScreen.kt)
internal object FullScreenPreviewLambda6 : (FilterType) -> Unit {
    /**
     * Ignores the chosen filter type, so preview filters never change state.
     */
    override fun invoke(filterType: FilterType) {
        // Preview: no-op
    }
}
