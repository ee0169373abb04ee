/*
 * Turns a no-argument click into a filter request fixed to the status filter type.
 */
package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.resultList.domain.models.FilterType

internal class SituationChipClick(
    private val onFilterClick: (FilterType) -> Unit
) : () -> Unit {
    override fun invoke() {
        onFilterClick(FilterType.STATUS)
    }
}
