/*
 * Requests a totem password for a unit and queue and exposes the request's progress and outcome
 * through a read-only state flow for the screen to observe. Each call to generatePassword first
 * marks the state as loading, then reads the stored regional initials and collects the use case's
 * flow, turning each Result into either a password or an error state. The other members do not
 * touch this state; they pass selected images to the shared totem delegation and read its current
 * unit ID and clicked category.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.IRetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation
import br.com.norleno.appdofuturo.presentation.totem.commons.ErrorTotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.CategoryButton
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface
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
class MedicalRequestSendImageViewModel @Inject constructor(
    private val retrofitRepository: IRetrofitRepository,
    private val delegation: ITotemDelegation,
    private val sharedPref: SharedPref,
    private val analytics: AppAnalytics,
    private val generateTotemPasswordUseCase: GenerateTotemPasswordUseCaseInterface
) : ViewModel() {

    /**
     * Starts from a default TotemPasswordState and is only written through update, so each change
     * is a copy of the previous value.
     */
    private val _statePassword = MutableStateFlow(TotemPasswordState())
    val statePassword: StateFlow<TotemPasswordState> = _statePassword.asStateFlow()

    fun generatePassword(unitId: Int, queueId: Int, brandInitials: String, deviceId: String) {
        viewModelScope.launch {
            // Clears any earlier error before the request, so a retry after a failure does not
            // keep showing the old error while loading.
            _statePassword.update {
                it.copy(isLoading = true, errorTotemPasswordState = null)
            }

            // The regional code passed on is null when no regional is stored or it has no state.
            val regional = LoginUtils.getRegional(sharedPref)
            val regionalCode = regional?.state?.initials

            generateTotemPasswordUseCase.generatePassword(
                unitId = unitId,
                queueId = queueId,
                brandInitials = brandInitials,
                deviceId = deviceId,
                regional = regionalCode
            ).collect { result ->
                result.onSuccess { password ->
                    _statePassword.update {
                        it.copy(
                            password = password.password,
                            isLoading = false,
                            errorTotemPasswordState = null
                        )
                    }
                }
                // A Result holds either a value or an exception, so each emission triggers only
                // one of these two updates.
                result.exceptionOrNull()?.let { exception ->
                    _statePassword.update {
                        // On failure the password is reset to an empty string, so a password from
                        // an earlier success is not shown next to the error.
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

    /**
     * Hands the delegation a new mutable copy rather than the caller's list.
     */
    fun setImages(prepareImages: List<ImageDataInfo>) {
        delegation.setImages(prepareImages.toMutableList())
    }

    /**
     * Reads the delegation's state value at the moment of access; the caller does not get updates
     * when it changes later.
     */
    val unitId: Int get() {
        return delegation.stateUnitID.value
    }

    val queueCategoryButton: CategoryButton? get() {
        return delegation.stateCategoryButtonClicked.value
    }

}
