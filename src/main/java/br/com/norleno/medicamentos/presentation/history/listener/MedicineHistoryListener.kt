/*
 * Callback through which the history list reports a tapped medicine.
 */
package br.com.norleno.medicamentos.presentation.history.listener

import br.com.norleno.medicamentos.domain.Medicine

interface MedicineHistoryListener {
    fun onMedicineClicked(medicine: Medicine)
}
