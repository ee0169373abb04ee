/*
 * Outcome of saving one history entry: Success carries the returned id, and Error carries nothing.
 */
package br.com.norleno.medicamentos.presentation.today.model

sealed class InsertMedicineHistoryState {

    object Loading : InsertMedicineHistoryState()
    data class Success(val historyId: Long) : InsertMedicineHistoryState()
    object Error : InsertMedicineHistoryState()

}
