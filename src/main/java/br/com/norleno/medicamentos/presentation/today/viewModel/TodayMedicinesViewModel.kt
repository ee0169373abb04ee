/*
 * Exposes two LiveData streams for a screen to observe: one for the medicines due today and one
 * for inserting a medicine history entry. Each call posts Loading, then collects a repository flow
 * and posts Success or Error for every Result it emits.
 */
package br.com.norleno.medicamentos.presentation.today.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.medicamentos.data.repository.MedicineRepository
import br.com.norleno.medicamentos.domain.TodayMedicine
import br.com.norleno.medicamentos.presentation.today.model.GetMedicinesForTodayState
import br.com.norleno.medicamentos.presentation.today.model.InsertMedicineHistoryState
import br.com.norleno.medicamentos.utils.MedicinesUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TodayMedicinesViewModel(private val repository: MedicineRepository) : ViewModel() {

    val state = MutableLiveData<GetMedicinesForTodayState>()

    val stateInsert = MutableLiveData<InsertMedicineHistoryState>()

    fun getMedicinesForToday() {
        // postValue can be called from any thread, but values posted before the main thread
        // delivers them collapse into the last one, so observers may miss Loading.
        state.postValue(GetMedicinesForTodayState.Loading)
        Thread {
            viewModelScope.launch {
                // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
                repository.getMedicinesInProgress().collect {result ->
                    result.onSuccess { list ->
                        val medicinesForToday = MedicinesUtils.filterMedicinesForToday(list)
                        // Success carries only the subset that MedicinesUtils keeps for today,
                        // which may be empty.
                        state.postValue(GetMedicinesForTodayState.Success(medicinesForToday))
                    }
                    if (result.isFailure) {
                        state.postValue(GetMedicinesForTodayState.Error)
                    }
                }
            }
        }.start()
    }

    fun insertMedicineHistory(medicine: TodayMedicine){
        stateInsert.postValue(InsertMedicineHistoryState.Loading)
        Thread {
            viewModelScope.launch {
                repository.insertMedicineHistory(medicine).collect {result ->
                    result.onSuccess { resultValue ->
                        stateInsert.postValue(InsertMedicineHistoryState.Success(resultValue))
                    }
                    // A Result is either success or failure, so each emission posts exactly one
                    // state.
                    if (result.isFailure) {
                        stateInsert.postValue(InsertMedicineHistoryState.Error)
                    }
                }
            }
        }.start()
    }
}
