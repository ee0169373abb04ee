/*
 * Drives the totem password screen: generatePassword runs the injected use case in the view
 * model's scope and folds each emitted result into one TotemPasswordState flow that the screen
 * observes. Each request moves the state from loading to either a password or an error, and clears
 * any earlier error when it starts. The three getters at the end read current values straight from
 * the shared delegation, so they show whatever was last stored there, not anything this class
 * sets.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.IRetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation
import br.com.norleno.appdofuturo.presentation.totem.commons.ErrorTotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class MedicalRequestTypeServiceViewModel @Inject constructor(
    private val retrofitRepository: IRetrofitRepository,
    private val delegation: ITotemDelegation,
    private val sharedPref: SharedPref,
    private val analytics: AppAnalytics,
    private val generateTotemPasswordUseCase: GenerateTotemPasswordUseCaseInterface
) : ViewModel() {
    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _statePassword = MutableStateFlow(TotemPasswordState())
    val statePassword: StateFlow<TotemPasswordState> = _statePassword.asStateFlow()

    fun generatePassword(unitId: Int, queueId: Int, brandInitials: String, deviceId: String) {
        viewModelScope.launch {
            // Resetting here keeps a stale error from staying on screen while the new request
            // loads.
            _statePassword.update { currentState -> currentState.copy(isLoading = true, errorTotemPasswordState = null) }
            val regional = LoginUtils.getRegional(sharedPref)
            // The ?. chain passes null as the state initials when the regional or its state is
            // null.
            generateTotemPasswordUseCase.generatePassword(
                unitId, queueId, brandInitials, deviceId, regional?.state?.initials
            ).collect { result ->
                result.onSuccess { response ->
                    _statePassword.update { currentState ->
                        currentState.copy(
                            password = response.password, isLoading = false, errorTotemPasswordState = null
                        )
                    }
                }
                // Failure blanks the password, so a code from an earlier success is not shown next
                // to the error.
                result.onFailure {
                    _statePassword.update { currentState ->
                        currentState.copy(
                            password = "", isLoading = false, errorTotemPasswordState = ErrorTotemPasswordState.Error
                        )
                    }
                }
            }
        }
    }

    val infoCheckIn get() = delegation.stateCheckInIdentificationUser.value
    val categoryButtonClicked get() = delegation.stateCategoryButtonClicked.value
    val unitId get() = delegation.stateUnitID.value

}
