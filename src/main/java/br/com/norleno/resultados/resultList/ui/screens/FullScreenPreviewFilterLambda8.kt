/*
 * A (FilterType) -> Unit singleton whose invoke ignores the filter type and does nothing.
 */
package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.resultList.domain.models.FilterType

internal object FullScreenPreviewFilterLambda8 : (FilterType) -> Unit {
    override fun invoke(p1: FilterType) {}
}
