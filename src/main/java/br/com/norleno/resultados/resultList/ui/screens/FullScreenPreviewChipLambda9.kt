/*
 * A (ChipData) -> Unit singleton whose invoke ignores the chip it receives and does nothing.
 */
package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.resultList.domain.models.ChipData

internal object FullScreenPreviewChipLambda9 : (ChipData) -> Unit {
    override fun invoke(p1: ChipData) {}
}
