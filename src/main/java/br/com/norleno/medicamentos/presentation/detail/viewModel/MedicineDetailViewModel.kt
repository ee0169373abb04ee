/*
 * Holds a MedicineRepository for the medicine detail screen and exposes no state or actions.
 */
package br.com.norleno.medicamentos.presentation.detail.viewModel

import androidx.lifecycle.ViewModel
import br.com.norleno.medicamentos.data.repository.MedicineRepository

class MedicineDetailViewModel(private val repository: MedicineRepository): ViewModel() {
}
