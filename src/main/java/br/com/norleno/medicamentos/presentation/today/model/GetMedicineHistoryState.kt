/*
 * Outcome of loading medicine history: in progress, a list of Medicine on success, or a failure
 * with no details.
 */
package br.com.norleno.medicamentos.presentation.today.model

import br.com.norleno.medicamentos.domain.Medicine

sealed class GetMedicineHistoryState {

    object Loading : GetMedicineHistoryState()
    data class Success(val medicines: List<Medicine>) : GetMedicineHistoryState()
    object Error : GetMedicineHistoryState()

}
