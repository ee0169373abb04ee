/*
 * Callback through which a today-medicine item asks to record a dose as taken.
 */
package br.com.norleno.medicamentos.presentation.today.listener

import br.com.norleno.medicamentos.domain.TodayMedicine

interface TodayMedicineListener {

    fun markDoseAsTaken(medicine: TodayMedicine)

}
