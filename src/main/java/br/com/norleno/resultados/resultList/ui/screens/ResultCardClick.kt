/*
 * Binds a result and its list index to the card callback, so the card can fire it without
 * arguments.
 */
package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.resultList.domain.models.MedicalRecord

internal class ResultCardClick(
    private val onResultCardClick: (Int, MedicalRecord) -> Unit,
    private val index: Int,
    private val result: MedicalRecord
) : () -> Unit {
    override fun invoke() {
        onResultCardClick(index, result)
    }
}
