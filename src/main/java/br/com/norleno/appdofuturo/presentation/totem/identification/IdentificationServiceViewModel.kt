/*
 * Drives the totem identification screen by holding two independent state flows: one for the
 * check-in identification lookup and one for queue password generation. `fetchCheckPreService` and
 * `generatePassword` each set a loading state, collect a flow of results from `delegation` or
 * `useCaseInterface`, and reduce each emission into a success value or an error. Login data, the
 * regional and the values in `delegation` are read again on every access and never cached here.
 * The `sendTag` methods report user actions to analytics and do not touch either flow.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.CheckInIdentificationUser
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation
import br.com.norleno.appdofuturo.presentation.totem.commons.CategoryType
import br.com.norleno.appdofuturo.presentation.totem.commons.ErrorTotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemPasswordResponse
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface
import br.com.norleno.appdofuturo.utils.LoginStorage
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class IdentificationServiceViewModel @Inject constructor(
    private val sharedPref: SharedPref,
    private val loginDataStore: LoginStorage,
    private val delegation: ITotemDelegation,
    private val useCaseInterface: GenerateTotemPasswordUseCaseInterface,
    private val analytics: AppAnalytics
) : ViewModel() {

    /**
     * Only `fetchCheckPreService` and `clearCheckInIdentificationUser` write this; the UI observes
     * the read-only `state`.
     */
    private val _state = MutableStateFlow(IdentificationUserState())
    val state = _state.asStateFlow()

    /**
     * Written only by `generatePassword`; it starts empty with no error.
     */
    private val _statePassword = MutableStateFlow(TotemPasswordState())
    val statePassword = _statePassword.asStateFlow()

    fun hasUserLogged(): Boolean {
        return LoginUtils.hasLoginRegistered(sharedPref)
    }

    /**
     * Getter, so each access reads `sharedPref` again and can reflect a login change made
     * elsewhere.
     */
    val currentUser: IdentityUser? get() {
        return LoginUtils.getUser(sharedPref)
    }

    val allUsers: List<IdentityUser> get() {
        // A null result from storage becomes an empty list, so callers never receive null.
        return loginDataStore.getAll(sharedPref).orEmpty()
    }

    /**
     * Snapshot of the delegation's current value at access time; it does not follow later changes.
     */
    val categoryType: CategoryType? get() {
        return delegation.stateCategoryType.value
    }

    /**
     * Looks up a person for check-in and publishes the outcome to `state`; calling it again
     * restarts from a fresh loading state.
     */
    fun fetchCheckPreService(isForeigner: Boolean, document: String, birthDate: String) {
        val regional = LoginUtils.getRegional(sharedPref)
        // With no stored regional this is null and is sent as an empty string.
        val unityBase = regional?.state?.initials

        viewModelScope.launch {
            // Replaces the whole state instead of copying it, so a result or error from an earlier
            // lookup is dropped before the new request.
            _state.update {
                IdentificationUserState(isLoading = true)
            }
            // Exceptions thrown while collecting end up in the same `Error` state as a failed
            // emission, so the UI handles a single error shape.
            try {
                delegation.fetchCheckInIdentificationUser(
                    isForeigner, document, birthDate, BuildConfig.BRAND, unityBase.orEmpty()
                ).collect {
                    when (it.isSuccess) {
                        true -> {
                            // A success whose value is not a `CheckInIdentificationUser` stores a
                            // null user with no error.
                            val data = it.getOrNull() as? CheckInIdentificationUser
                            _state.update { state ->
                                state.copy(
                                    isLoading = false,
                                    checkInIdentificationUser = data,
                                    identificationUserError = null
                                )
                            }
                        }
                        else -> {
                            // A failure emission changes state only when it carries an exception.
                            if (it.exceptionOrNull() != null) {
                                _state.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        identificationUserError = ErrorIdentificationUserState.Error,
                                        checkInIdentificationUser = null
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                _state.update { state ->
                    state.copy(
                        isLoading = false,
                        identificationUserError = ErrorIdentificationUserState.Error,
                        checkInIdentificationUser = null
                    )
                }
            }
        }
    }

    /**
     * Returns `state` to its defaults, matching a freshly built `IdentificationUserState`.
     */
    fun clearCheckInIdentificationUser() {
        _state.update {
            it.copy(isLoading = false, identificationUserError = null, checkInIdentificationUser = null )
        }
    }

    /**
     * Requests a queue password for `queueId` on this device and reports it through
     * `statePassword`.
     */
    fun generatePassword(deviceId: String, queueId: Int) {

        // Updated synchronously before the coroutine starts, so observers see loading and an empty
        // password as soon as the call returns.
        _statePassword.update { state ->
            state.copy(isLoading = true, errorTotemPasswordState = null, password = "")
        }

        viewModelScope.launch {
            // The unit id and regional are read when the coroutine runs, not when the method is
            // called.
            val idUnity = delegation.stateUnitID.value
            val regional = LoginUtils.getRegional(sharedPref)
            val unityBase = regional?.state?.initials
            useCaseInterface.generatePassword(
                idUnity,
                queueId,
                BuildConfig.BRAND,
                deviceId = deviceId,
                regional = unityBase,
            ).collect {
                when (it.isSuccess) {
                    true -> {
                        val response = it.getOrNull() as? TotemPasswordResponse
                        // A success with no password still counts as an error. For example, a
                        // response whose password is null yields `Error` and an empty password.
                        val password = response?.password

                        _statePassword.update { state ->
                            state.copy(
                                isLoading = false,
                                errorTotemPasswordState = if (password == null) ErrorTotemPasswordState.Error else null,
                                password = password.orEmpty()
                            )
                        }
                    }
                    else -> {
                        // As in the lookup flow, a failure without an exception leaves loading
                        // set.
                        if (it.exceptionOrNull() != null) {
                            _statePassword.update { state ->
                                state.copy(
                                    isLoading = false,
                                    errorTotemPasswordState = ErrorTotemPasswordState.Error,
                                    password = ""
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both values are null when the matching delegation state holds no value.
     */
    val obQueueCheckIn get() = delegation.stateObQueueCheckIn.value?.nrQueue
    val categoryButtonClickedQueue get() = delegation.stateCategoryButtonClicked.value?.queue

    /**
     * Each tag method below adds one fixed event name and tracks it at once; none of them takes
     * parameters or changes state.
     */
    fun sendTagTotemOtherUserClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_OTHER_USER_CLICK).track()
    }

    fun sendTagTotemForeignerUserClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_FOREIGNER_USER_CLICK).track()
    }

    fun sendTagTotemUserContinueClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_USER_CONTINUE_CLICK).track()
    }

    fun sendTagTotemOtherUserContinueClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_OTHER_USER_CONTINUE_CLICK).track()
    }

    fun sendTagTotemForeignerUserContinueClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_FOREIGNER_USER_CONTINUE_CLICK).track()
    }

    fun sendTagTotemOtherUserConfirmClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_OTHER_USER_CONFIRM_CLICK).track()
    }

    fun sendTagTotemOtherUserReviewClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_OTHER_USER_REVIEW_CLICK).track()
    }

    fun sendTagTotemForeignerUserConfirmClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_FOREIGNER_USER_CONFIRM_CLICK).track()
    }

    fun sendTagTotemForeignerUserReviewClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_FOREIGNER_USER_REVIEW_CLICK).track()
    }

    fun sendTagShowTotemUserList() {
        analytics.addEvent(AppAnalyticsEventName.SHOW_TOTEM_USER_LIST).track()
    }

    fun sendTagShowTotemOtherUser() {
        analytics.addEvent(AppAnalyticsEventName.SHOW_TOTEM_OTHER_USER).track()
    }

    fun sendTagShowTotemForeignerUser() {
        analytics.addEvent(AppAnalyticsEventName.SHOW_TOTEM_FOREIGNER_USER).track()
    }

}
