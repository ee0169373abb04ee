/*
 * Requests a totem password and publishes its progress and outcome through statePassword, while
 * the other members pass the visitor's category choices to the shared ITotemDelegation and read
 * the unit id and attendance type from it. A call to generatePassword first marks the state as
 * loading and reads the regional state initials from SharedPref. It then collects the use case's
 * result flow and turns each emitted Result into either a password or an error state.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation
import br.com.norleno.appdofuturo.presentation.totem.commons.CategoryType
import br.com.norleno.appdofuturo.presentation.totem.commons.ErrorTotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.AttendanceType
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.CategoryButton
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoreTypeMedicalCareViewModel @Inject constructor(
    private val delegation: ITotemDelegation,
    private val generateTotemPasswordUseCase: GenerateTotemPasswordUseCaseInterface,
    private val sharedPref: SharedPref
): ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only statePassword view of the same
     * flow.
     */
    private val _statePassword: MutableStateFlow<TotemPasswordState> = MutableStateFlow(TotemPasswordState())
    val statePassword: StateFlow<TotemPasswordState> = _statePassword.asStateFlow()

    fun generatePassword(
        unitId: Int,
        queueId: Int,
        brandInitials: String,
        deviceId: String
    ) {
        viewModelScope.launch {
            // Clearing the old error before the request stops a previous failure from showing
            // while the new request is loading.
            _statePassword.update {
                it.copy(
                    isLoading = true,
                    errorTotemPasswordState = null
                )
            }
            val regionalState = LoginUtils.getRegional(sharedPref)
            // This is null when no regional is stored or it has no state, and the use case then
            // receives null.
            val initialsState = regionalState?.state?.initials
            // Each emitted Result is either a success or a failure, so exactly one of the two
            // branches below updates the state for that emission.
            generateTotemPasswordUseCase.generatePassword(
                unitId,
                queueId,
                brandInitials,
                deviceId,
                initialsState
            ).collect { result ->
                if (result.isSuccess) {
                    // This cannot throw, because the isSuccess check above has already passed.
                    val password = result.getOrThrow()
                    _statePassword.update {
                        it.copy(
                            password = password.password,
                            isLoading = false,
                            errorTotemPasswordState = null
                        )
                    }
                }
                // The password is reset to an empty string so that a password from an earlier
                // success is not shown next to the error.
                if (result.exceptionOrNull() != null) {
                    _statePassword.update {
                        it.copy(
                            password = "",
                            isLoading = false,
                            errorTotemPasswordState = ErrorTotemPasswordState.Error
                        )
                    }
                }
            }
        }
    }

    fun setCategoryType(categoryType: CategoryType) {
        delegation.setCategoryType(categoryType)
    }

    /**
     * This reads the delegation's current value on every access rather than keeping a copy.
     */
    val unitId: Int get() {
        return delegation.stateUnitID.value
    }

    val attendanceType: AttendanceType? get() {
        return delegation.stateAttendanceType.value
    }

    fun setCategoryButtonClicked(buttonClicked: CategoryButton) {
        delegation.setCategoryButtonClicked(buttonClicked)
    }
}
