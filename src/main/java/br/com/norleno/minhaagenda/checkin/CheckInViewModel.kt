package br.com.norleno.minhaagenda.checkin

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.analytics.AppAnalytics
import br.com.norleno.minhaagenda.common.CustomerProfileData
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import br.com.norleno.minhaagenda.domain.Relationship
import br.com.norleno.minhaagenda.domain.Responsible
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.request.NewCustomerAddressRequest
import br.com.norleno.minhaagenda.domain.model.request.NewCustomerContact
import br.com.norleno.minhaagenda.domain.model.request.NewCustomerDataRequest
import br.com.norleno.minhaagenda.domain.repository.CheckInRepository
import br.com.norleno.minhaagenda.util.DateFormatUtil
import br.com.norleno.perfil.domain.repository.IGenderIdentityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Drives the check-in steps. Every request toggles isLoading around its flow and reports through
 * the LiveData fields below. Failures are mapped to a CheckInRequestError value on onRequestError.
 */
class CheckInViewModel(
    private val repository: CheckInRepository,
    private val genderIdentityRepository: IGenderIdentityRepository,
    private val analytics: AppAnalytics
) : CheckInStepsViewModel() {

    val isLoading = MutableLiveData(false)
    val openSendImages = MutableLiveData<Unit>()
    val customerHealthPlanError = MutableLiveData<Throwable?>()
    val customerDataUpdateSuccess = MutableLiveData<Unit>()
    val customerResponsibleSuccess = MutableLiveData<List<Responsible>>()
    val careUnitsSuccess = MutableLiveData<PointOfCareUnits?>()
    val responsibleDataSuccess = MutableLiveData<CustomerData>()
    val responsibleDataNotFound = MutableLiveData<Unit>()
    val onCheckInSuccess = MutableLiveData<Boolean>()
    val relationshipListSuccess = MutableLiveData<List<Relationship?>>()
    val onPostCheckInSuccess = MutableLiveData<Boolean>()
    val onPostNewCustomerSuccess = MutableLiveData<Boolean>()
    val onRequestError = MutableLiveData<CheckInRequestError?>()
    val isGenderIdentityListEnabled = MutableLiveData(false)
    val genderList = MutableLiveData<List<String>?>(emptyList())
    private val selectedGender = MutableLiveData<String>("")

    var isFreeDemandFlow = false
        private set

    private var isNewCheckinFlow = false

    /**
     * Must be set through setSharedPreferences before it is read. A lateinit read before that
     * throws.
     */
    private lateinit var sharedPreferences: SharedPreferences

    init {
        observeGenderIdentityListEnabled()
    }

    fun setSharedPreferences(shared: SharedPreferences) {
        sharedPreferences = shared
    }

    /**
     * Each true emission starts a new load of the gender list. A false emission only updates the
     * flag.
     */
    private fun observeGenderIdentityListEnabled() {
        viewModelScope.launch {
            genderIdentityRepository.getGenderIdentitiesEnabled()
                .collect {
                    isGenderIdentityListEnabled.value = it
                    if (it) getGenderIdentityList()
                }
        }
    }

    private fun getGenderIdentityList() {
        viewModelScope.launch {
            genderIdentityRepository.getGenderIdentities()
                .collect {
                    val genderOptions = it?.genderIdentityOptions
                        ?: emptyList()
                    // An empty or null result leaves the previous list in place, which starts as
                    // an empty list.
                    if (genderOptions.isNotEmpty()) genderList.value = genderOptions
                }
        }
    }

    fun setSelectedGender(gender: String) {
        selectedGender.value = gender
    }

    fun checkIfCustomerHasSentImages(scheduleResquestId: String) {
        viewModelScope.launch {
            repository
                .customerHasSentImages(
                    scheduleResquestId,
                    MySchedulesSettings.authorization
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            openSendImages.value = Unit
                        }
                        else -> {
                            // DO NOTHING
                        }
                    }
                }
        }
    }

    fun getCustomerHealthPlan() {
        viewModelScope.launch {
            repository
                .getCustomerHealthPlan(
                    MySchedulesSettings.clientId,
                    MySchedulesSettings.authorization
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // Both branches call setNewCheckinFlow: it is true only when
                            // allowcheckin is exactly true, so a null counts as false. The local
                            // value holds isBlockedCheckin(), and a response with no value counts
                            // as true.
                            val isNewCheckinFlow = it.value?.let { healthPlanResponse ->
                                setNewCheckinFlow(healthPlanResponse.healthPlanRules.allowcheckin == true)
                                healthPlanResponse.healthPlanRules.isBlockedCheckin()
                            } ?: true

                            // True clears any earlier health-plan error. False reports
                            // NO_NEW_CHECKIN through onRequestError and leaves
                            // customerHealthPlanError unchanged.
                            if (isNewCheckinFlow) {
                                customerHealthPlanError.value = null
                            } else {
                                onRequestError.value = CheckInRequestError.NO_NEW_CHECKIN
                            }
                        }
                        else -> customerHealthPlanError.value = it.throwable
                    }
                }
        }
    }

    fun refreshCustomerData() {
        viewModelScope.launch {
            repository
                .getCustomerData(
                    MySchedulesSettings.clientId,
                    MySchedulesSettings.authorization
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val responseData = it.value
                            // Height arrives in centimetres and is converted to metres. Weight may
                            // use a comma decimal, so "72,5" becomes 72.5 before parsing.
                            val height = ConverterUtil().getHeightMeters(responseData?.heightCm?.toFloat())
                            val weight = responseData?.weight?.replace(",", ".")?.toFloat()
                            updateCustomerData(height, weight)
                        }
                        else -> customerDataUpdateSuccess.value = Unit
                    }
            }
        }
    }

    fun updateCustomerData(height: Float?, weight: Float?) {
        viewModelScope.launch {
            repository
                .patchProfileData(
                    MySchedulesSettings.clientId,
                    CustomerProfileData(
                        height = height,
                        weight = weight
                    ),
                    MySchedulesSettings.authorization
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            customerDataUpdateSuccess.value = Unit
                        }
                        else ->
                            onRequestError.value = CheckInRequestError.UPDATE_CUSTOMER_DATA_ERROR
                    }
                }
        }
    }

    fun getCustomerResponsibleList(customerId: String) {
        viewModelScope.launch {
            repository
                .getCustomerResponsible(
                    customerId,
                    MySchedulesSettings.authorization
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> customerResponsibleSuccess.value = it.value
                        else -> onRequestError.value = CheckInRequestError.RESPONSIBLE_LIST_ERROR
                    }
                }
        }
    }

    fun getResponsibleByCpf(cpf: String, birthdate: String, relationship: Relationship) {
        // Converts the birthdate from "31/12/1990" to "1990-12-31" and strips CPF punctuation, so
        // "111.222.333-44" becomes "11122233344".
        val birthDateFormatted = DateFormatUtil().format(birthdate, "dd/MM/yyyy", "yyyy-MM-dd")
        val cpfFormatted =  cpf.replace(".", "").replace("-", "")

        // The unformatted birthdate and cpf are stored before the lookup starts, so they are kept
        // even when the lookup fails.
        updateResponsibleData(birthdate, cpf, relationship = relationship)

        viewModelScope.launch {
            repository
                .getResponsibleByCpf(
                    cpfFormatted,
                    "$birthDateFormatted",
                    MySchedulesSettings.authorization
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // The new check-in flow is switched on whether or not the lookup
                            // succeeds.
                            setNewCheckinFlow(true)
                            // The id goes through its string form to reach toInt, so it must be
                            // present and numeric.
                            getResponsibleData("${it.value?.id}".toInt())
                        }
                        else -> {
                            setNewCheckinFlow(true)
                            onRequestError.value = CheckInRequestError.RESPONSIBLE_CPF_ERROR
                        }
                    }
                }
        }
    }

    private fun getResponsibleData(responsibleId: Int) {
        viewModelScope.launch {
            repository
                .getCustomerName(
                    "$responsibleId"
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            responsibleDataSuccess.value = it.value
                        }
                        else -> onRequestError.value = CheckInRequestError.RESPONSIBLE_DATA_ERROR
                    }
                }
        }
    }

    fun getRelationshipList() {
        viewModelScope.launch {
            repository
                .getRelationships(MySchedulesSettings.authorization)
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            relationshipListSuccess.value = it.value?.toList()
                        }
                        else -> onRequestError.value = CheckInRequestError.RELATIONSHIP_LIST_ERROR
                    }
                }
        }
    }

    fun getCustomerPaymentType() {
        viewModelScope.launch {
            repository
                .getPaymentType(
                    "${getScheduleRequestId()}",
                    MySchedulesSettings.authorization
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // Care units are requested without coordinates. The payment type is
                            // then stored on the schedule data.
                            getCareUnits()
                            getScheduleData()?.paymentType = it.value?.paymentType
                        }
                        else -> onRequestError.value = CheckInRequestError.CUSTOMER_PAYMENT_TYPE_ERROR
                    }
                }
        }
    }

    /**
     * A null lat or lon reaches the repository as the text "null", because of the string
     * templates.
     */
    fun getCareUnits(lat: Double? = null, lon: Double? = null) {
        viewModelScope.launch {
            repository
                .getCareUnits(
                    "${getScheduleRequestId()}",
                    MySchedulesSettings.authorization,
                    "$lat",
                    "$lon"
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            careUnitsSuccess.value = it.value
                            // The care unit returned also becomes the schedule's requestStatus.
                            getScheduleData()?.requestStatus = it.value?.careunit
                        }
                        else -> onRequestError.value = CheckInRequestError.CARE_UNITS_ERROR
                    }
                }
        }
    }

    fun postCheckIn(data: CheckInRequest) {
        viewModelScope.launch {
            repository
                .postCheckIn(
                    brandInitials = MySchedulesSettings.brandInitials,
                    regional = MySchedulesSettings.regional,
                    data = data,
                    authorization = MySchedulesSettings.authorization
                )
                .onStart { isLoading.value = true }
                .onCompletion { }
                .flowOn(Dispatchers.Main)
                .collect {
                    // Loading is cleared when each result is collected, not on completion, so the
                    // spinner stops at the first emission.
                    isLoading.value = false
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // A missing response or flag counts as closed (false).
                            val isCheckinOpen = it.value?.response?.isCheckInOpen
                                ?: false
                            onPostCheckInSuccess.value = isCheckinOpen
                        }
                        else -> onRequestError.value = CheckInRequestError.POST_CHECK_IN_ERROR
                    }
                }
        }
    }

    fun postNewCustomerResponsible(sex: String) {
        // Drops parentheses, hyphens and spaces, e.g. "(11) 91234-5678" becomes "11912345678",
        // which gives ddd 11 and phone 912345678. That number still fits in an Int.
        val phoneJustNumbers = getResponsibleData()?.phone?.replace("(", "")
            ?.replace(")", "")
            ?.replace("-", "")
            ?.replace(" ", "")


        viewModelScope.launch {
            // String templates turn absent responsible fields into the text "null". socialName is
            // the only field passed on as nullable.
            val requestData: NewCustomerDataRequest = NewCustomerDataRequest(
                fullName = "${getResponsibleData()?.fullName}",
                socialName = getResponsibleData()?.socialName,
                sex = sex,
                cpf = "${getResponsibleData()?.cpf}".replace(".", "")
                    .replace("-", ""),
                birthdate = "${
                    DateFormatUtil().format(
                        "${getResponsibleData()?.birthdate}",
                        "dd/MM/yyyy", "yyyy-MM-dd"
                    )
                }",
                address = NewCustomerAddressRequest(
                    address = "${getResponsibleData()?.address?.address}",
                    number = "${getResponsibleData()?.address?.number}",
                    cep = "${getResponsibleData()?.address?.cep}".replace(
                        "-",
                        ""
                    ),
                    neighborhood = "${getResponsibleData()?.address?.neighborhood}",
                    city = "${getResponsibleData()?.address?.city}",
                    state = "${getResponsibleData()?.address?.state}",
                    complement = "${getResponsibleData()?.address?.complement}",
                ),
                contact = NewCustomerContact(
                    // The first two digits are the area code, the rest is the number
                    ddd = phoneJustNumbers?.substring(0, 2)?.toInt()
                        ?: 0,
                    phone = phoneJustNumbers?.substring(2)?.toInt()
                        ?: 0,
                    email = "${getResponsibleData()?.email}"
                )
            )

            // The request body is built before loading starts, so isLoading is not raised while it
            // is assembled.
            repository
                .postNewCustomer(
                    data = requestData,
                    authorization = MySchedulesSettings.authorization
                )
                .onStart { isLoading.value = true }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // A missing response or registered flag is reported as false.
                            onPostNewCustomerSuccess.value = it.value?.response?.registered
                                ?: false
                        }
                        else -> onRequestError.value = CheckInRequestError.POST_NEW_CUSTOMER_ERROR
                    }
                }

        }
    }

    private suspend fun saveLocalGenderIdentity(customerId: Long, gender: String, shared: SharedPreferences) {
        // Keys are per customer, e.g. customer 42 gives "GENDER_KEY-42".
        val key = "GENDER_KEY-$customerId"
        genderIdentityRepository.saveGenderIdentity(key, gender, shared).collect {
            Log.d(key, gender)
        }
    }

    /**
     * Logging happens only when ignoreLog is false. A null tag sends no analytics event.
     */
    fun sendTagEvent(tag: String?, ignoreLog: Boolean = true) {
        if (!ignoreLog) Log.d("PRAGUE:", "$tag")
        tag?.let {
            analytics.addEvent(tag).track()
        }
    }

    /**
     * A null value means the flow is not free demand.
     */
    fun updateFlow(freeDemandFlow: Boolean?) {
        isFreeDemandFlow = freeDemandFlow ?: false
    }
}
