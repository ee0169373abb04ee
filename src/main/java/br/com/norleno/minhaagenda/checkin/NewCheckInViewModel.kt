/*
 * Drives the check-in steps by calling the repository for image status, customer data, payment
 * type, health plan and check-in posting, and publishing each outcome as LiveData. Each request
 * method launches in viewModelScope and collects a flow of Result values, using the client id,
 * authorization token and regional values from MySchedulesSettings. Success results either feed
 * the parent's update methods or are posted to a success LiveData, and failures are posted to an
 * error LiveData. A failed image check falls through to the health-plan request, whose no-content
 * failure opens the image-sending step. The two flow flags are plain state that callers set,
 * defaulting to false.
 */
package br.com.norleno.minhaagenda.checkin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.analytics.AppAnalytics
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import br.com.norleno.minhaagenda.domain.Relationship
import br.com.norleno.minhaagenda.domain.Responsible
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.repository.CheckInRepository
import br.com.norleno.minhaagenda.exceptions.NoContentException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NewCheckInViewModel(
    private  val repository: CheckInRepository,
    private  val analytics: AppAnalytics,
): CheckInStepsViewModel() {


    /**
     * Changed only through updateFlow, which turns a null argument into false.
     */
    var isFreeDemandFlow: Boolean = false
        private set

    var isNewCheckinFlow: Boolean = false
        private set

    /**
     * Shared by every request, so when two requests overlap, whichever finishes first clears it
     * while the other is still running. It is written with .value because onStart and onCompletion
     * sit upstream of flowOn(Dispatchers.Main) and so run on the main thread.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val openSendImages: MutableLiveData<Unit> = MutableLiveData()
    val customerHealthPlanError: MutableLiveData<Throwable> = MutableLiveData()
    val customerDataUpdateSuccess: MutableLiveData<Unit> = MutableLiveData<Unit>()
    val customerResponsibleSuccess: MutableLiveData<List<Responsible>> = MutableLiveData()
    val careUnitsSuccess: MutableLiveData<PointOfCareUnits> = MutableLiveData()
    val responsibleDataSuccess: MutableLiveData<CustomerData> = MutableLiveData()
    val responsibleDataNotFound: MutableLiveData<Unit> = MutableLiveData<Unit>()
    val onCheckInSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val relationshipListSuccess: MutableLiveData<List<Relationship>> = MutableLiveData()
    val onPostCheckInSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val onPostNewCustomerSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val onRequestError: MutableLiveData<NewCheckInRequestError> = MutableLiveData()

    /**
     * Asks whether the customer already sent images for the given request. On success the Boolean
     * goes to updateCheckInSettings and onCheckInSuccess. On failure no error is posted;
     * getCustomerHealthPlan is called instead.
     */
    fun checkIfCustomerHasSentImages(scheduleRequestId: String) {
        viewModelScope.launch {
            repository.customerHasSentImages(
                scheduleRequestId = scheduleRequestId,
                token = MySchedulesSettings.authorization,
            ).onStart {
                isLoading.value = true
            }.onCompletion {
                isLoading.value = false
            }.flowOn(Dispatchers.Main)
                .collect() {
                    // A Result is either success or failure, so exactly one of the two checks in
                    // this collector matches each emitted item.
                    if (it.isSuccess) {
                        val isCustomerCheckdIn = it.getOrThrow()
                        updateCheckInSettings(isCustomerCheckdIn)
                        onCheckInSuccess.postValue(isCustomerCheckdIn)
                    }
                    if (it.exceptionOrNull() != null) {
                        getCustomerHealthPlan()
                    }
                }
        }
    }

    /**
     * Reloads the customer by clientId and hands the data to updateCustomerData. Any failure is
     * reported as refreshCustomerDataError.
     */
    fun refreshCustomerData(){
        viewModelScope.launch {
            repository.getCustomerData(
                customerId = MySchedulesSettings.clientId,
                token = MySchedulesSettings.authorization,
            ).onStart {
                isLoading.value = true
            }.onCompletion {
                isLoading.value = false
            }.flowOn(Dispatchers.Main)
                .collect {
                if (it.isSuccess) {
                    updateCustomerData(it.getOrThrow())
                }
                if (it.exceptionOrNull() != null) {
                    onRequestError.postValue(NewCheckInRequestError.refreshCustomerDataError)
                }
            }
        }
    }

    /**
     * Uses the inherited scheduleRequestId as text and passes only the isHealthInsurance flag of
     * the payment type to updatePaymentType.
     */
    fun getCustomerPaymentType() {
        viewModelScope.launch {
            repository.getPaymentType(
                requestId = "$scheduleRequestId",
                token = MySchedulesSettings.authorization
            ).onStart {
                isLoading.value = true
            }.onCompletion{
                isLoading.value = false
            }.flowOn(Dispatchers.Main)
                .collect {
                    if(it.isSuccess) {
                        val paymentType = it.getOrThrow()
                        updatePaymentType(paymentType.isHealthInsurance)
                    }
                    if (it.exceptionOrNull() != null) {
                        onRequestError.postValue(NewCheckInRequestError.getCustomerResponsibleListError)
                    }
                }
        }
    }

    /**
     * On success it stores the plan in customerHealthPlan. A NoContentException is not treated as
     * an error: it triggers openSendImages, and every other failure is posted to
     * customerHealthPlanError.
     */
    fun getCustomerHealthPlan() {
        viewModelScope.launch {
            repository.getCustomerHealthPlan(
                customerId = MySchedulesSettings.clientId,
                token = MySchedulesSettings.authorization,
            ).onStart {
                isLoading.value = true
            }.onCompletion {
                isLoading.value = false
            }.flowOn(Dispatchers.Main)
                .collect() {
                    if (it.isSuccess) {
                        val healthPlan = it.getOrThrow()
                        customerHealthPlan.value = healthPlan
                    }
                    if (it.exceptionOrNull() != null) {
                        val exception = it.exceptionOrNull()
                        if (exception is NoContentException) {
                            openSendImages.postValue(Unit)
                        } else
                        customerHealthPlanError.postValue(it.exceptionOrNull())
                    }
                }
        }
    }

    /**
     * A null regional is sent as an empty string. Because the success branch suspends inside
     * collect, the coroutine stays busy for the whole delay. A failure clears loading immediately
     * and posts false, so observers of onPostCheckInSuccess see both outcomes.
     */
    fun postCheckIn(data: CheckInRequest) {
        viewModelScope.launch {
            repository.postCheckIn(
                brandInitials = MySchedulesSettings.brandInitials,
                regional = MySchedulesSettings.regional.orEmpty(),
                data = data,
                token = MySchedulesSettings.authorization,
            ).onStart {
                // isLoading is cleared in the success branch below after the delay, or in the error branch.
                isLoading.value = true
            }.onCompletion{
            }.flowOn(Dispatchers.Main)
                .collect() {
                    if(it.isSuccess) {
                        // Loading stays visible for 5 seconds before success is reported
                        delay(5000)
                        isLoading.value = false
                        onPostCheckInSuccess.postValue(true)
                    }
                    if (it.exceptionOrNull() != null) {
                    isLoading.value = false
                    onPostCheckInSuccess.postValue(false)
                }
                }
        }
    }

    /**
     * A null tag records nothing. Otherwise exactly one event is added and tracked.
     */
    fun sendTagEvent(tag: String?) {
        if (tag != null)
            analytics
                .addEvent(tag)
                .track()
    }

    /**
     * A null argument resets the flag to false, so a caller that omits the value also clears any
     * earlier true.
     */
    fun updateFlow(isFreeDemandFlow: Boolean?) {
        this.isFreeDemandFlow = isFreeDemandFlow ?: false
    }

    fun updateNewCheckinFlow(isNewCheckinFlow: Boolean?) {
        this.isNewCheckinFlow = isNewCheckinFlow ?: false
    }

}
