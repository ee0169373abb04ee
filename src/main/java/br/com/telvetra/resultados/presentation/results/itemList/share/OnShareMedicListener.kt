/*
 * Callback through which a professional chosen for sharing is delivered.
 */
package br.com.telvetra.resultados.presentation.results.itemList.share

import br.com.telvetra.resultados.domain.HealthProfessionals

interface OnShareMedicListener {
    fun onShareMedicSelected(medic: HealthProfessionals)
}
