/*
 * Callback through which a professional chosen in the filter sheet is delivered.
 */
package br.com.telvetra.resultados.presentation.results.itemList.filter

import br.com.telvetra.resultados.domain.HealthProfessionals

interface OnMedicSelectedListener {
    fun onMedicSelected(medic: HealthProfessionals)
}
