/*
 * Closed set of insert outcomes: loading, error, or success carrying the Medicine, so a when over
 * it needs no else branch.
 */
package br.com.norleno.medicamentos.presentation.add.model

import br.com.norleno.medicamentos.domain.Medicine

sealed class MedicineInsertState {
	object Loading: MedicineInsertState()
	data class Success(val medicine: Medicine): MedicineInsertState()
	object Error: MedicineInsertState()
}
