/*
 * Holds the unit-picking screen state in a StateFlow: it loads nearby units from the repository,
 * marks the one the user picked, and records whether that unit appears in the totem delegation's
 * lists. fetchUnitsAvailable fills the list, and setUnitsAvailable then rewrites the selected
 * flags on that list. setUnitId passes the chosen id to the delegation. The sendTag methods each
 * log one analytics event and leave the state unchanged.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.IRetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.UnitsAvailableResponse
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AvailableUnitsViewModel @Inject constructor(
    private val retrofitRepository: IRetrofitRepository,
    private val delegation: ITotemDelegation,
    private val sharedPref: SharedPref,
    private val analytics: AppAnalytics
) : ViewModel() {
    private val _state = MutableStateFlow(UnitsAvailableState())
    val state: StateFlow<UnitsAvailableState> = _state.asStateFlow()

    /**
     * Marks only units whose pointOfCareId matches the chosen one. For example, ids [3, 5, 7] with
     * 5 chosen give selected false, true, false. A null list becomes an empty list.
     */
    fun setUnitsAvailable(selectedUnit: UnitsAvailableResponse) {
        _state.update { currentState ->
            currentState.copy(
                unitiesAvailable = currentState
                    .unitiesAvailable?.map { it.copy(selected = it.pointOfCareId == selectedUnit.pointOfCareId) }
                    ?: emptyList(),
                selectedUnit = selectedUnit,
                totemPointOfCareEnabledFlag = fetchTotemFlag(selectedUnit)
            )
        }
    }

    fun fetchUnitsAvailable(lat: String, long: String, excludeNearestUnitId: Int) {
        viewModelScope.launch {
            // isLoading stays true until the finally block runs, whether the flow completes or
            // throws.
            _state.update { it.copy(isLoading = true) }
            try {
                retrofitRepository.getUnitsAvailable(
                    lat = lat,
                    lng = long,
                    regionalInitials = LoginUtils.getRegional(sharedPref)?.state?.initials,
                    brandInitials = BuildConfig.BRAND,
                    excludeUnitId = excludeNearestUnitId
                ).collect {
                    // Each emission either replaces the whole list or sets the error. A failed
                    // emission keeps the list loaded earlier.
                    if (it.isSuccess) {
                        _state.update { currentState ->
                            currentState.copy(unitiesAvailable = it.getOrNull())
                        }
                    }
                    if (it.isFailure)
                        _state.update { currentState ->
                            currentState.copy(unitiesAvailableError = ErrorUnitsAvailableState.Error)
                        }
                }
            } catch (exception: Exception) {
                // Catches exceptions thrown by the repository call or during collection and
                // records them as the same error as a failed result.
                _state.update { currentState ->
                    currentState.copy(unitiesAvailableError = ErrorUnitsAvailableState.Error)
                }
            } finally {
                // This runs on every exit path. Besides clearing isLoading, it also sets the error
                // back to null.
                _state.update { it.copy(isLoading = false, unitiesAvailableError = null) }
            }
        }
    }

    /**
     * Reads the delegation's current value only once, so later changes there do not update the
     * flag. The result is true if any entry's units contains the selected id.
     */
    private fun fetchTotemFlag(selectedUnit: UnitsAvailableResponse): Boolean =
        delegation.state.value.any { it.units.any { unit -> unit == selectedUnit.pointOfCareId } }

    fun setUnitId(id: Int?) {
        // A null id is passed to the delegation as -1.
        delegation.setUnitId(id ?: -1)
    }

    fun sendTagTotemUnitOtherContinueClick(){
        analytics.addEvent(AppAnalyticsEventName.TOTEM_UNIT_OTHER_CONTINUE_CLICK).track()
    }
    fun sendTagTotemDoorCloseClick(){
        analytics.addEvent(AppAnalyticsEventName.TOTEM_DOOR_CLOSE_CLICK).track()
    }
    fun sendTagTotemDoorUsefulClick(){
        analytics.addEvent(AppAnalyticsEventName.TOTEM_DOOR_USEFUL_CLICK).track()
    }
    fun sendTagTotemDoorCoolClick(){
        analytics.addEvent(AppAnalyticsEventName.TOTEM_DOOR_COOL_CLICK).track()
    }
    fun sendTagTotemDoorWhateverClick(){
        analytics.addEvent(AppAnalyticsEventName.TOTEM_DOOR_WHATEVER_CLICK).track()
    }
}
