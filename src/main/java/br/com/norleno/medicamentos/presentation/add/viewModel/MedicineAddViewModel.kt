/*
 * Turns form input or an already built Medicine into a stored record and reports progress to the
 * UI through the single state LiveData. Each save or update first posts Loading, then launches a
 * coroutine in viewModelScope that collects the repository's Result flows and posts Success with
 * the stored medicine or Error. Updates delete the old record by id and insert only after that
 * delete succeeds, and the id from the insert is written back onto the medicine. Single-dose
 * entries are built by buildMedicine, while planned ones arrive ready-made.
 */
package br.com.norleno.medicamentos.presentation.add.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.medicamentos.data.repository.MedicineRepository
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.MedicineHours
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.firebase.MedicamentosAnalytics
import br.com.norleno.medicamentos.firebase.MedicamentosAnalyticsEventName
import br.com.norleno.medicamentos.presentation.add.model.MedicineInsertState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MedicineAddViewModel(
    private val repository: MedicineRepository,
    private val analytics: MedicamentosAnalytics,
) : ViewModel() {

    /**
     * Every save and update writes here with postValue, so collectors may post off the main
     * thread. Values posted in quick succession can collapse, so an observer may see only the
     * latest one.
     */
    val state = MutableLiveData<MedicineInsertState>()

    fun saveMedicineSingle(
        name: String,
        type: MedicineType,
        initialDate: String,
        time: String,
        quantity: Int
    ) {
        state.postValue(MedicineInsertState.Loading)
        val medicine = buildMedicine(name, type, initialDate, time, quantity)
        viewModelScope.launch {
            // Each emitted Result triggers exactly one of the two branches, so every emission
            // posts once. On success, the generated id is stored on the same medicine object sent
            // in Success.
            repository.insertMedicine(medicine).collect { result ->
                result.onSuccess { id ->
                    medicine.id = id
                    state.postValue(MedicineInsertState.Success(medicine))
                }
                result.onFailure {
                    state.postValue(MedicineInsertState.Error)
                }
            }
        }
    }

    fun updateMedicineSingle(
        id: Long?,
        name: String,
        type: MedicineType,
        initialDate: String,
        time: String,
        quantity: Int
    ) {
        state.postValue(MedicineInsertState.Loading)
        val medicine = buildMedicine(name, type, initialDate, time, quantity)
        // When id is null nothing is launched, and the state posted just before stays Loading.
        id?.let { medicineId ->
            medicine.id = medicineId

            // The old record is deleted first, then the edited one is inserted again
            viewModelScope.launch {
                repository.deleteMedicine(medicineId)
                    .collect {
                        it.onSuccess {
                            // The insert runs inside the delete collector, so it starts only after
                            // the delete reported success. If the insert then fails, the old
                            // record is already gone and Error is posted.
                            repository.insertMedicine(medicine)
                                .collect {
                                    it.onSuccess { newId ->
                                        medicine.id = newId
                                        state.postValue(MedicineInsertState.Success(medicine))
                                    }
                                    it.onFailure {
                                        state.postValue(MedicineInsertState.Error)
                                    }
                                }
                        }
                        it.onFailure {
                            state.postValue(MedicineInsertState.Error)
                        }
                    }
            }
        }
    }

    /**
     * Always produces SINGLE mode with exactly one hour entry. For example, time "08:30" with
     * quantity 2 gives hour 8, minutes 30 and quantity 2. Non-numeric parts make toInt throw
     * NumberFormatException in the calling method after Loading was posted.
     */
    private fun buildMedicine(
        name: String,
        type: MedicineType,
        initialDate: String,
        time: String,
        quantity: Int
    ): Medicine {
        val medicine = Medicine(
            name = name,
            type = type,
            mode = MedicineMode.SINGLE,
            initialDate = initialDate
        )
        medicine.hoursList = mutableListOf(
            MedicineHours(
                hour = time.substringBefore(":").toInt(),
                minutes = time.substringAfter(":").toInt(),
                quantity = quantity
            )
        )
        return medicine
    }

    /**
     * The caller's medicine is modified in place: its id is overwritten with the id returned by
     * the insert.
     */
    fun saveMedicinePlanned(medicine: Medicine) {
        state.postValue(MedicineInsertState.Loading)
        viewModelScope.launch {
            repository.insertMedicine(medicine).collect { result ->
                result.onSuccess { id ->
                    medicine.id = id
                    state.postValue(MedicineInsertState.Success(medicine))
                }
                result.onFailure {
                    state.postValue(MedicineInsertState.Error)
                }
            }
        }
    }

    fun updateMedicinePlanned(medicine: Medicine) {
        state.postValue(MedicineInsertState.Loading)
        // The id is read from the medicine itself. A null id skips the delete and insert entirely,
        // leaving the state at Loading.
        medicine.id?.let { id ->
            viewModelScope.launch {
                repository.deleteMedicine(id)
                    .collect {
                        it.onSuccess {
                            repository.insertMedicine(medicine)
                                .collect {
                                    it.onSuccess { newId ->
                                        medicine.id = newId
                                        state.postValue(MedicineInsertState.Success(medicine))
                                    }
                                    it.onFailure {
                                        state.postValue(MedicineInsertState.Error)
                                    }
                                }
                        }
                        it.onFailure {
                            state.postValue(MedicineInsertState.Error)
                        }
                    }
            }
        }
    }

    /**
     * Only records the click through analytics and leaves state untouched.
     */
    fun sendTagSaveNewMedicationClick(){
        analytics.addEvent(MedicamentosAnalyticsEventName.SAVE_NEW_MEDICATION_CLICK).track()
    }

    fun sendTagSaveMedicineButtonClick(){
        analytics.addEvent(MedicamentosAnalyticsEventName.SAVE_MEDICINE_BUTTON_CLICK).track()
    }
}
