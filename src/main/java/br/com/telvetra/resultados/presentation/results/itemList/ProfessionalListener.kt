/*
 * Reports the id of the professional row tapped in ProfessionalAdapter.
 */
package br.com.telvetra.resultados.presentation.results.itemList

interface ProfessionalListener {
    fun onDoctorSelected(idHealthProfessional: String)
}
