/*
 * A (MedicalRecord) -> Unit singleton whose invoke ignores the record and does nothing.
 */
package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.resultList.domain.models.MedicalRecord

internal object FullScreenPreviewRecordLambda : (MedicalRecord) -> Unit {
    override fun invoke(p1: MedicalRecord) {}
}
