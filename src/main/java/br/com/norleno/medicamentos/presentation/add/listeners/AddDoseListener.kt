/*
 * Callback that receives the MedicineHours built when AddDoseFragment's add button is pressed.
 */
package br.com.norleno.medicamentos.presentation.add.listeners

import br.com.norleno.medicamentos.domain.MedicineHours

interface AddDoseListener {

	fun addDose(dose: MedicineHours)
}
