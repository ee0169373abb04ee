/*
 * Deletes the totem password through CheckInRepository and reports completion to the screen
 * through finishCall. The work runs in viewModelScope, so collection stops when the view model is
 * cleared.
 */
package br.com.norleno.minhaagenda.checkin.totem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.minhaagenda.analytics.AppAnalytics
import br.com.norleno.minhaagenda.domain.repository.CheckInRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TotemTicketViewModel(
    private val repository: CheckInRepository,
    private val analytics: AppAnalytics,
) : ViewModel() {

    private val _finishCall: MutableLiveData<Boolean> = MutableLiveData()
    val finishCall: LiveData<Boolean>
        get() = _finishCall

    fun deleteTotemPassword(deviceId: String, brandInitials: String, regional: String?) {
        viewModelScope.launch {
            // A null regional is sent as an empty string, and flowOn changes the dispatcher only
            // for the repository flow upstream of collect.
            repository.deleteTotemPassword(deviceId, brandInitials, regional.orEmpty())
                .flowOn(Dispatchers.Main).collect {
                    // The screen is closed whether the deletion succeeds or fails
                    if (it.isSuccess) {
                        // postValue may be called from any thread, and several posts made before
                        // the main thread dispatches deliver only the last value.
                        _finishCall.postValue(true)
                    }
                    if (it.exceptionOrNull() != null) {
                        _finishCall.postValue(true)
                    }
                }
        }
    }

}
