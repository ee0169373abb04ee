/*
 * Looks up the unit closest to a pair of coordinates and exposes loading, result and error through
 * one state flow. fetchInitialData reads the saved regional's state initials, collects the
 * repository flow and stores each successful response. Each success starts a collector on the
 * totem delegation that sets the point-of-care flag whenever any config lists the found unit's id.
 * The finally block resets isLoading and the error once collection ends or throws.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.IRetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.utils.SharedPref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ClosestUnityViewModel @Inject constructor(
    private val retrofitRepository: IRetrofitRepository,
    private val delegation: ITotemDelegation,
    private val sharedPref: SharedPref,
    private val analytics: AppAnalytics
) : ViewModel() {

    private val _state = MutableStateFlow(ClosestUnityState())
    val state: StateFlow<ClosestUnityState> = _state.asStateFlow()
    /**
     * Kept so a later success cancels the previous delegation collector instead of running a
     * second one alongside it.
     */
    private var totemConfigJob: Job? = null

    init {
        // Runs once per instance, so every fetch starts from reset delegation state.
        delegation.resetStates()
    }

    fun fetchInitialData(latitude: String, longitude: String) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            try {
                val regional = LoginUtils.getRegional(sharedPref)
                // Null when no regional is saved, and then null is what the repository receives.
                val state = regional?.state?.initials
                retrofitRepository.getClosestUnity(latitude, longitude, state, BuildConfig.BRAND)
                    .collect { result ->
                        val exception = result.exceptionOrNull()

                        // A Result holds either a value or an exception, so for each emission
                        // exactly one of the two checks below applies.
                        if (result.isSuccess) {
                            _state.update {
                                it.copy(closestUnityResponse = result.getOrNull())
                            }
                            startTotemConfigObserver()
                        }

                        exception?.let {
                            _state.update {
                                it.copy(
                                    closestUnityError =
                                        if (exception is NoContentException) ErrorClosestUnityState.NoContentError
                                        else ErrorClosestUnityState.Error
                                )
                            }
                        }
                    }
            } catch (e: Exception) {
                // Handles failures thrown by the call or the collection itself, as opposed to
                // those delivered inside a Result.
                _state.update { it.copy(closestUnityError = ErrorClosestUnityState.Error) }
            } finally {
                _state.update { it.copy(isLoading = false, closestUnityError = null) }
            }
        }
    }

    private fun startTotemConfigObserver() {
        totemConfigJob?.cancel()
        totemConfigJob = viewModelScope.launch {
            // The flag is recomputed on every delegation emission and reads the response already
            // stored in the state.
            delegation.state.collect { configs ->
                _state.update { currentState ->
                    // The closest unity is current when any totem config lists its id
                    val unityId = currentState.closestUnityResponse?.id
                    // Example: response id 7 with configs listing units [3] and [7, 9] gives true;
                    // a null id or an empty config list gives false.
                    val isCurrentUnitUpdated = unityId?.let { id ->
                        configs.any { config -> id in config.units }
                    } ?: false

                    currentState.copy(totemPointOfCareEnabledFlag = isCurrentUnitUpdated)
                }
            }
        }
    }

    fun setUnitId(id: Int?) {
        // A null id reaches the delegation as -1.
        delegation.setUnitId(id ?: -1)
    }

    // -- Analytics --
    fun sendTagTotemDidntArriveClick() {
        // Each analytics method builds one named event and tracks it at once.
        analytics.addEvent(AppAnalyticsEventName.TOTEM_DIDNT_ARRIVE_CLICK).track()
    }

    fun sendTagTotemUnitConfirmClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_UNIT_CONFIRM_CLICK).track()
    }

    fun sendTagTotemUnitOtherClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_UNIT_OTHER_CLICK).track()
    }

    fun sendTagTotemDoorCloseClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_DOOR_CLOSE_CLICK).track()
    }

    fun sendTagTotemDoorUsefulClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_DOOR_USEFUL_CLICK).track()
    }

    fun sendTagTotemDoorCoolClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_DOOR_COOL_CLICK).track()
    }

    fun sendTagTotemDoorWhateverClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_DOOR_WHATEVER_CLICK).track()
    }
}
