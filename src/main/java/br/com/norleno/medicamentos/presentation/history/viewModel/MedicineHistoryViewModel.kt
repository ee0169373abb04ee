/*
 * Loads medicines with history from the repository and exposes the outcome as LiveData states.
 * Each call first posts Loading, then collects the repository flow in viewModelScope and posts
 * Success or Error for every emitted result.
 */
package br.com.norleno.medicamentos.presentation.history.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.medicamentos.data.repository.MedicineRepository
import br.com.norleno.medicamentos.presentation.today.model.GetMedicineHistoryState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MedicineHistoryViewModel(
    private val repository: MedicineRepository
) : ViewModel() {

    val state: MutableLiveData<GetMedicineHistoryState> = MutableLiveData()

    fun getMedicinesWithHistory() {
        // postValue is used throughout, so observers receive updates on the main thread whichever
        // thread posts them.
        state.postValue(GetMedicineHistoryState.Loading)

        Thread {
            viewModelScope.launch {
                repository.getMedicinesWithHistory().collect { result ->
                    if (result.isSuccess) {
                        state.postValue(GetMedicineHistoryState.Success(result.getOrThrow()))
                    }
                    if (result.exceptionOrNull() != null) {
                        state.postValue(GetMedicineHistoryState.Error)
                    }
                }
            }
        }.start()
    }
}
