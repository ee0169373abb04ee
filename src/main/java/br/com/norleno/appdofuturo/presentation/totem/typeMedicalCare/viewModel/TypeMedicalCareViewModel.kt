/*
 * Runs the totem screen where a visitor picks a type of care and gets a queue password. It exposes
 * two state flows: one for the service types loaded from the repository and one for the password
 * made by the use case. Each request sets its loading flag, clears its error and then folds every
 * Result emitted by the collected flow into its state. Both requests first read the regional state
 * initials from shared preferences. Queue and attendance choices are not stored here; they go to
 * the shared delegation, which also supplies the current unit id.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.IRetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation
import br.com.norleno.appdofuturo.presentation.totem.commons.ErrorTotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.AttendanceType
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.QueueInfo
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.state.ErrorTypeMedicalCareState
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.state.TypeMedicalCareState
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TypeMedicalCareViewModel @Inject constructor(
    private val retrofitRepository: IRetrofitRepository,
    private val delegation: ITotemDelegation,
    private val sharedPref: SharedPref,
    private val analytics: AppAnalytics,
    private val generateTotemPasswordUseCase: GenerateTotemPasswordUseCaseInterface
) : ViewModel() {

    private val _state: MutableStateFlow<TypeMedicalCareState> = MutableStateFlow(
        TypeMedicalCareState()
    )
    val state: StateFlow<TypeMedicalCareState> = _state.asStateFlow()

    private val _statePassword: MutableStateFlow<TotemPasswordState> = MutableStateFlow(
        TotemPasswordState()
    )
    val statePassword: StateFlow<TotemPasswordState> = _statePassword.asStateFlow()

    fun getTypesOfService(unitId: Int, brandInitials: String) {
        viewModelScope.launch {
            // Clearing the old error here means a retry does not keep showing the previous failure
            // while it loads.
            _state.update { it.copy(isLoading = true, errorTypeMedicalCare = null) }
            try {
                val regional = LoginUtils.getRegional(sharedPref = sharedPref)
                // A missing regional or state becomes an empty string below, while
                // generatePassword passes the null through unchanged.
                val state = regional?.state?.initials
                retrofitRepository.getTypesOfService(
                    unitId = unitId,
                    brandInitials = brandInitials,
                    regional = state.orEmpty()
                )
                    .collect { response ->
                        if (response.isSuccess) {
                            // On success the response replaces the stored one and any error is
                            // reset.
                            _state.update {
                                it.copy(
                                    typeMedicalCareResponse = response.getOrThrow(),
                                    isLoading = false,
                                    errorTypeMedicalCare = null
                                )
                            }
                        }

                        // A failed Result keeps the previously loaded response in state and only
                        // raises the error flag.
                        if (response.exceptionOrNull() != null) {
                            _state.update {
                                it.copy(
                                    isLoading = false,
                                    errorTypeMedicalCare = ErrorTypeMedicalCareState.Error
                                )
                            }
                        }
                    }
            } catch (e: Exception) {
                // Exceptions thrown while reading the regional or while collecting the flow end up
                // here, so the screen gets the same error as a failed Result.
                _state.update {
                    it.copy(
                        isLoading = false,
                        errorTypeMedicalCare = ErrorTypeMedicalCareState.Error
                    )
                }
            } finally {
                // Resets loading even when the flow completes without emitting anything, which the
                // collect branches alone would not do.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    fun generatePassword(
        unitId: Int,
        queueId: Int,
        brandInitials: String,
        deviceId: String
    ) {
        viewModelScope.launch {
            // The last password is left in place while loading; it is only replaced once a result
            // arrives.
            _statePassword.update { it.copy(isLoading = true, errorTotemPasswordState = null) }

            val regional = LoginUtils.getRegional(sharedPref = sharedPref)
            val state = regional?.state?.initials
            // Each emission first turns loading off, then applies success or failure. There is no
            // catch around this call, so a thrown exception does not reach the error state.
            generateTotemPasswordUseCase.generatePassword(
                unitId = unitId,
                queueId = queueId,
                brandInitials = brandInitials,
                deviceId = deviceId,
                regional = state
            ).collect { apiResponse ->
                _statePassword.update { it.copy(isLoading = false) }

                if (apiResponse.isSuccess) {
                    _statePassword.update {
                        it.copy(
                            password = apiResponse.getOrThrow().password,
                            errorTotemPasswordState = null
                        )
                    }
                }

                // The password is blanked on failure, so an earlier password is not shown next to
                // the error.
                if (apiResponse.exceptionOrNull() != null) {
                    _statePassword.update {
                        it.copy(
                            password = "",
                            errorTotemPasswordState = ErrorTotemPasswordState.Error
                        )
                    }
                }
            }
        }
    }

    /**
     * Read from the delegation each time it is accessed, so it reflects the latest unit id rather
     * than a value captured at construction.
     */
    val unitId get() = delegation.stateUnitID.value

    /**
     * This and the three setters below only forward the selection to the delegation; no copy is
     * kept in this view model.
     */
    fun queueAgileAttendance(queueAgileAttendance: QueueInfo) {
        delegation.setQueueAgileAttendance(queueAgileAttendance)
    }

    fun priorityQueueAgileAttendance(priorityQueueAgileAttendance: QueueInfo) {
        delegation.setPriorityQueueAgileAttendance(priorityQueueAgileAttendance)
    }

    fun obQueueCheckIn(obQueueCheckIn: QueueInfo) {
        delegation.setObQueueCheckIn(obQueueCheckIn)
    }

    fun setAttendanceType(attendanceType: AttendanceType) {
        delegation.setAttendanceType(attendanceType)
    }
}
