/*
 * Loads a customer's vaccination card and sends each result to exactly one LiveData: the list, the
 * empty signal for NoContentException, or the error stream. It also fetches the vaccination
 * schedule URL and logs a button event. Every value is set with postValue, which allows it to be
 * written from outside the main thread.
 */
package br.com.norleno.appdofuturo.presentation.vaccination

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.Vaccination
import br.com.norleno.core.exceptions.NoContentException
import javax.inject.Inject
import kotlinx.coroutines.launch

class VaccinationViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val retrofitRepository: RetrofitRepository,
    private val analytics: AppAnalytics
) : ViewModel(){

    val showLoading = MutableLiveData<Boolean>()
    val vaccinationListObservable = MutableLiveData<List<Vaccination>>()
    val vaccinationErrorObservable = MutableLiveData<Throwable>()
    val vaccinationEmptyObservable = MutableLiveData<Unit>()
    val vaccinationScheduleObservable = MutableLiveData<String>()

    fun getVaccinationCard(customerId: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            // showLoading is set to true once before collecting and set to false after every
            // emitted result. If the flow emits several times, it turns false after the first one.
            retrofitRepository.getVaccinationCard(customerId).collect { result ->

                result.onSuccess { list ->
                    vaccinationListObservable.postValue(list)
                }
                    .onFailure { error ->
                        when(error) {
                            is NoContentException -> vaccinationEmptyObservable.postValue(Unit)
                            else -> vaccinationErrorObservable.postValue(error)
                        }
                    }
                showLoading.postValue(false)
            }
        }
    }

    fun getVaccinationScheduleURL() {
        // The failure callback is empty, so when the URL cannot be fetched
        // vaccinationScheduleObservable gets no value.
        firebaseRepository.getAppUrls({
            vaccinationScheduleObservable.postValue(it.vaccination_schedule)
        }, {})
    }

    fun sendTagScheduleVaccinationButton() {
        // The event is built and then sent at once by track().
        analytics.addEvent(AppAnalyticsEventName.VACCINE_SCHEDULE_BUTTON).track()
    }
}
