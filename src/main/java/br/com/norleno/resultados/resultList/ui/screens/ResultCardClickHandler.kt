package br.com.norleno.resultados.resultList.ui.screens

import br.com.norleno.resultados.resultList.domain.models.MedicalRecord

/**
 * Lambda for handling result card clicks in the result list screen.
 * Forwards the clicked record and ignores its index.
 *
 * @param onResultCardClick Callback function when a result card is clicked
 */
internal class ResultCardClickHandler(
    private val onResultCardClick: (MedicalRecord) -> Unit,
) : (Int, MedicalRecord) -> Unit {
    override fun invoke(index: Int, medicalRecord: MedicalRecord) {
        // The index is dropped, so the callback receives only the record and not its position.
        onResultCardClick(medicalRecord)
    }
}
