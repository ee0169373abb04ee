package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.resultList.domain.models.MedicalRecord

/**
 * Lambda for preview scenarios where no interactions are needed.
 */
internal object ResultYearTitlePreviewNoOp : (Int, MedicalRecord) -> Unit {
    /**
     * A single shared instance; both the index and the record are ignored.
     */
    override fun invoke(index: Int, record: MedicalRecord) {
        // No-op for preview scenarios
    }
}
