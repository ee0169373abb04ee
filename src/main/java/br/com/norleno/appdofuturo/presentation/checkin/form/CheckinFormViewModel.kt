/*
 * Loads the check-in form URL from the repository and exposes it, along with a loading flag, as
 * LiveData. The flag is set before the request and cleared in both the success and the failure
 * callback.
 */
package br.com.norleno.appdofuturo.presentation.checkin.form

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.norleno.appdofuturo.data.FirebaseRepository

import javax.inject.Inject

class CheckinFormViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) : ViewModel() {
    val showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val checkinUrl: MutableLiveData<String?> = MutableLiveData()

    fun fetchCheckinUrl() {
        showProgress.postValue(true)
        firebaseRepository.getCheckinUrl(
            { checkinAc ->
                showProgress.postValue(false)
                checkinUrl.postValue(checkinAc.urlCheckinAC)
            },
            {
                // On failure checkinUrl keeps its old value, so the screen only stops loading.
                showProgress.postValue(false)
            }
        )
    }
}
