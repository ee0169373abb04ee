package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType

/**
 * Lambda for handling filter chip clicks.
 *
 * @param onFilterClick Callback to handle the filter chip click.
 * @param chip The chip data associated with the click.
 */
internal class FilterChipClick(
    private val onFilterClick: (FilterType) -> Unit,
    private val chip: ChipData,
) : () -> Unit {
    override fun invoke() {
        // Only the chip's type is forwarded, so chips of the same type trigger the same filter
        // action.
        onFilterClick(chip.type)
    }
}
