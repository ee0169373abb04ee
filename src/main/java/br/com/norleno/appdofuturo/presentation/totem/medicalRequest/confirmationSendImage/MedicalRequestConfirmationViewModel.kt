/*
 * Backs a totem confirmation screen that issues a queue password and submits the captured images.
 * Unit, attendance type, queues, check-in user, category and image list are all read from the
 * injected delegation when used, so those must be set before these methods run. generatePassword
 * turns each Result emitted by the use case into a new statePassword value. sendImages builds a
 * TotemRequestConfirmationBody and posts it through the repository, only logging the outcome.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation
import br.com.norleno.appdofuturo.presentation.totem.commons.ErrorTotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemPasswordResponse
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface
import br.com.norleno.appdofuturo.utils.LoginStorage
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MedicalRequestConfirmationViewModel @Inject constructor(
    private var sharedPref: SharedPref,
    private var loginDataStore: LoginStorage,
    private var delegation: ITotemDelegation,
    private var generateTotemPasswordUseCase: GenerateTotemPasswordUseCaseInterface,
    private val repository: RetrofitRepository,
) : ViewModel() {

    /**
     * Only generatePassword writes this; the UI observes the read-only statePassword.
     */
    private val _statePassword = MutableStateFlow(TotemPasswordState())
    val statePassword: StateFlow<TotemPasswordState> = _statePassword.asStateFlow()

    /**
     * Read from the delegation on every access rather than cached, so it always reflects the
     * latest unit.
     */
    val unitId: Int
        get() = delegation.stateUnitID.value

    // Priority attendance types use the priority queue
    val queueId: Int?
        get() = when {
            // Case-insensitive substring match, so "Atendimento Preferencial" picks the priority
            // queue; a null type or name falls to the regular queue, and a null queue state yields
            // null.
            delegation.stateAttendanceType.value?.name?.lowercase()
                ?.contains("preferencial") == true -> delegation.statePriorityQueueAgileAttendance.value?.nrQueue
            else -> delegation.stateQueueAgileAttendance.value?.nrQueue
        }

    fun generatePassword(unitId: Int, queueId: Int, brandInitials: String, deviceId: String) {
        viewModelScope.launch {
            // Replaces the whole state rather than copying, so any previous password and error are
            // cleared before the request.
            _statePassword.update { TotemPasswordState(isLoading = true) }

            // Null when no regional is stored; it is passed to the use case unchanged.
            val stateInitials = LoginUtils.getRegional(sharedPref)?.state?.initials

            generateTotemPasswordUseCase
                .generatePassword(unitId, queueId, brandInitials, deviceId, stateInitials)
                .collect {
                    // A successful but empty response leaves password empty, as a failure
                    // below does.
                    if (it.isSuccess) {
                        val result: TotemPasswordResponse? = it.getOrNull()
                        _statePassword.update { state ->
                            state.copy(password = result?.password.orEmpty(), isLoading = false, errorTotemPasswordState = null)
                        }
                    }
                    // A Result is either success or failure, so exactly one of these two branches
                    // runs per emission; later emissions overwrite earlier ones.
                    if (it.exceptionOrNull() != null) {
                        _statePassword.update { state ->
                            state.copy(password = "", isLoading = false, errorTotemPasswordState = ErrorTotemPasswordState.Error)
                        }
                    }
                }
        }
    }

    fun sendImages(brandInitials: String, regional: String?, queueTicket: String, paymentType: Int) {
        // These three are read when the method is called, while unitId below is read inside the
        // coroutine.
        val requestId = delegation.stateCheckInIdentificationUser.value?.requestId
        val returnQueueId = delegation.stateCategoryButtonClicked.value?.returnQueue?.id
        val images = delegation.stateImageList.value

        // A missing requestId, returnQueueId or image list is sent as null.
        val body = TotemRequestConfirmationBody(
            requestId = requestId,
            paymentType = paymentType,
            queueTicket = queueTicket, returnQueueId = returnQueueId, attachments = images
        )

        viewModelScope.launch {
            val unitId = delegation.stateUnitID.value
            repository.sendImagesTotem(
                brandInitials,
                regional.orEmpty(),
                unitId,
                body
            ).collect {
                // The result only goes to the log; statePassword and the UI are not updated.
                if (it.isSuccess) {
                    Log.d("result", "onSuccess")
                }
                if (it.exceptionOrNull() != null) {
                    Log.d("result", "onFailure")
                }
            }
        }
    }
}
