/*
 * Asks the repository to delete a totem password for a device and brand, then signals through
 * finishCall that the call has ended. The repository returns a flow of Result values, collected in
 * viewModelScope so collection stops when the ViewModel is cleared. Each result, success or any
 * failure, posts true.
 */
package br.com.norleno.appdofuturo.presentation.totem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.core.exceptions.ExpiredTokenException
import javax.inject.Inject
import kotlinx.coroutines.launch

class ScheduleTicketFragmentViewModel @Inject constructor(
    private val retrofitRepository: RetrofitRepository
) : ViewModel() {

    /**
     * Set with postValue, so observers may see only the latest value if several posts arrive
     * before the main thread handles them.
     */
    private val _finishCall = MutableLiveData<Boolean>()
    val finishCall: LiveData<Boolean> = _finishCall

    fun deleteTotemPassword(deviceId: String, brandInitials: String, regional: String?) {
        viewModelScope.launch {
            // A null regional is sent as an empty string.
            retrofitRepository.deleteTotemPassword(deviceId, brandInitials, regional.orEmpty()).collect{ result ->
                result.onSuccess {
                    _finishCall.postValue(true)
                }
                result.onFailure { exception ->
                    val isActionNeeded = exception is ExpiredTokenException
                    if (isActionNeeded) {
                        _finishCall.postValue(true)
                    } else {
                        _finishCall.postValue(true)
                    }
                }
            }
        }
    }
}
