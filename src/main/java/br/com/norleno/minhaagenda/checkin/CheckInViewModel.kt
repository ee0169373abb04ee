/*
 * Drives the check-in screens: each public method starts a coroutine in viewModelScope that calls
 * a repository flow and exposes results, errors and a loading flag through the MutableLiveData
 * fields the UI observes. Most calls share one pipeline: onStart, catch, onCompletion,
 * flowOn(Dispatchers.Main), then collect. The work of each stage sits in separate handler objects
 * or functions that are given this view model and write its fields. Tokens and client ids come
 * from the MySchedulesSettings singleton, not from parameters. Gender identity support is
 * requested at construction, and setSharedPreferences must be called before anything reads
 * sharedPreferences.
 */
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The request builders below read responsibleData, scheduleRequestId and updateResponsibleData,
 * which are not declared in this class body. Each handler passed to a flow receives this instance
 * so it can update the fields below.
 */
class CheckInViewModel(
    private val repository: CheckInRepository,
    private val genderIdentityRepository: IGenderIdentityRepository,
    private val analytics: AppAnalytics
) : CheckInStepsViewModel() {

    /**
     * Starts false. Wherever a chain has an onCompletion stage that sets it to false, that stage
     * runs on both normal and failed completion, so the flag is cleared either way.
     */
    val isLoading = MutableLiveData(false)
    /**
     * Fields typed Unit carry an event with no payload: observers react to the value being set,
     * not to what it holds.
     */
    val openSendImages = MutableLiveData<Unit>()
    val customerHealthPlanError = MutableLiveData<Throwable?>()
    val customerDataUpdateSuccess = MutableLiveData<Unit>()
    val customerResponsibleSuccess = MutableLiveData<List<Responsible>>()
    val careUnitsSuccess = MutableLiveData<PointOfCareUnits>()
    val responsibleDataSuccess = MutableLiveData<CustomerData>()
    val responsibleDataNotFound = MutableLiveData<Unit>()
    val onCheckInSuccess = MutableLiveData<Boolean>()
    val relationshipListSuccess = MutableLiveData<List<Relationship>>()
    val onPostCheckInSuccess = MutableLiveData<Boolean>()
    val onPostNewCustomerSuccess = MutableLiveData<Boolean>()
    val onRequestError = MutableLiveData<CheckInRequestError?>()
    val isGenderIdentityListEnabled = MutableLiveData(false)
    /**
     * Starts as an empty list, so observers get a non-null list until the gender identity flow
     * delivers one, although the type still allows null.
     */
    val genderList = MutableLiveData<List<String>?>(emptyList())
    internal val selectedGender = MutableLiveData<String>("")

    /**
     * Changed only through updateFlow, which turns a null argument into false.
     */
    var isFreeDemandFlow = false
        private set

    private var isNewCheckinFlow = false

    /**
     * Because it is lateinit, reading it before setSharedPreferences has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sharedPreferences: SharedPreferences

    init {
        // Runs at construction, so the gender identity flag is requested before any screen asks
        // for the list.
        observeGenderIdentityListEnabled()
    }

    fun setSharedPreferences(shared: SharedPreferences) {
        sharedPreferences = shared
    }

    /**
     * A true answer loads the gender list; a failure hides the gender field.
     */
    private fun observeGenderIdentityListEnabled() {
        viewModelScope.launch {
            genderIdentityRepository.getGenderIdentitiesEnabled()
                .collect(GenderIdentityListEnabledCollector(this@CheckInViewModel))
        }
    }

    fun getGenderIdentityList() {
        viewModelScope.launch {
            // The collector is handed this view model so it can pass the received list on to the
            // observable fields.
            genderIdentityRepository.getGenderIdentities()
                .collect(GenderIdentityListCollector(this@CheckInViewModel))
        }
    }

    fun setSelectedGender(gender: String) {
        selectedGender.value = gender
    }

    fun checkIfCustomerHasSentImages(scheduleRequestId: String) {
        viewModelScope.launch {
            // Writing XOnStart(this)() builds a handler and then calls its invoke operator at
            // once. The function that call returns is what onStart runs, and catch works the same
            // way.
            repository
                .customerHasSentImages(scheduleRequestId, MySchedulesSettings.authorization)
                .onStart(CheckIfCustomerHasSentImagesOnStart(this@CheckInViewModel)())
                .catch(CheckIfCustomerHasSentImagesOnCatch(this@CheckInViewModel)())
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect(CheckIfCustomerHasSentImagesCollector(this@CheckInViewModel))
        }
    }

    fun getCustomerHealthPlan() {
        viewModelScope.launch {
            // flowOn(Dispatchers.Main) moves every stage above it onto the main thread, including
            // the repository flow and the onCompletion that writes isLoading.value.
            // LiveData.setValue must be called on that thread.
            repository
                .getCustomerHealthPlan(MySchedulesSettings.clientId, MySchedulesSettings.authorization)
                .onStart(GetCustomerHealthPlanOnStart(this@CheckInViewModel)())
                .catch(GetCustomerHealthPlanOnCatch(this@CheckInViewModel)())
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect(GetCustomerHealthPlanCollector(this@CheckInViewModel))
        }
    }

    fun refreshCustomerData() {
        viewModelScope.launch {
            // Unlike the chains above, the handler objects here are passed as they are, without an
            // invoke call, so each must already fit the operator's function type.
            repository
                .getCustomerData(MySchedulesSettings.clientId, MySchedulesSettings.authorization)
                .onStart(RefreshCustomerDataOnStart(this@CheckInViewModel))
                .catch(RefreshCustomerDataOnError(this@CheckInViewModel))
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect(RefreshCustomerDataCollector(this@CheckInViewModel))
        }
    }

    fun updateCustomerData(height: Float?, weight: Float?) {
        viewModelScope.launch {
            // Each helper receives the view model and the flow's FlowCollector receiver (this).
            // The receiver would let a helper emit values from inside onStart or catch as well as
            // update state.
            repository
                .patchProfileData(
                    MySchedulesSettings.clientId,
                    CustomerProfileData(
                        height = height,
                        weight = weight
                    ),
                    MySchedulesSettings.authorization
                )
                .onStart { updateCustomerDataOnStart(this@CheckInViewModel, this) }
                .catch { e -> updateCustomerDataOnError(this@CheckInViewModel, this, e) }
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect { updateCustomerDataCollect(this@CheckInViewModel, it) }
        }
    }

    fun getCustomerResponsibleList(customerId: String) {
        viewModelScope.launch {
            // onCompletion comes before catch, so it sees a failure as its cause argument. The
            // empty catch after it then swallows the error so it never reaches the launched
            // coroutine.
            repository
                .getCustomerResponsible(customerId, MySchedulesSettings.authorization)
                .onStart(GetCustomerResponsibleListOnStart(this@CheckInViewModel)())
                .onCompletion { customerResponsibleListOnCompletion(this@CheckInViewModel, this, it) }
                .catch { }
                .flowOn(Dispatchers.Main)
                .collect(CustomerResponsibleListCollector(this@CheckInViewModel))
        }
    }

    fun getResponsibleByCpf(cpf: String, birthdate: String, relationship: Relationship) {
        // Converts the date between the two given patterns for the request, e.g. "31/01/1990"
        // becomes "1990-01-31".
        val birthDateFormatted = DateFormatUtil().format(birthdate, "dd/MM/yyyy", "yyyy-MM-dd")
        // Strips CPF punctuation, e.g. "123.456.789-09" becomes "12345678909".
        val cpfFormatted =  cpf.replace(".", "").replace("-", "")

        // updateResponsibleData receives the birthdate and cpf exactly as typed. Only the request
        // below uses the reformatted copies.
        updateResponsibleData(birthdate, cpf, relationship = relationship)

        viewModelScope.launch {
            repository
                .getResponsibleByCpf(cpfFormatted, "$birthDateFormatted", MySchedulesSettings.authorization)
                .onStart { responsibleByCpfStart(this@CheckInViewModel, this) }
                .onCompletion { responsibleByCpfCompletion(this@CheckInViewModel, this, it) }
                .catch { }
                .flowOn(Dispatchers.Main)
                .collect(ResponsibleByCpfCollector(this@CheckInViewModel))
        }
    }

    fun getResponsibleData(responsibleId: Int) {
        viewModelScope.launch {
            // This chain and the relationship chain below have no catch stage. Their completion
            // helpers receive any failure as the cause argument, and the failure then propagates
            // out of collect.
            repository
                .getCustomerName("$responsibleId")
                .onStart { responsibleDataStart(this@CheckInViewModel, this) }
                .onCompletion { responsibleDataCompletion(this@CheckInViewModel, this, it) }
                .flowOn(Dispatchers.Main)
                .collect(ResponsibleDataCollector(this@CheckInViewModel))
        }
    }

    fun getRelationshipList() {
        viewModelScope.launch {
            repository
                .getRelationships(MySchedulesSettings.authorization)
                .onStart { relationshipListStart(this@CheckInViewModel, this) }
                .onCompletion { relationshipListCompletion(this@CheckInViewModel, this, it) }
                .flowOn(Dispatchers.Main)
                .collect(RelationshipListCollector(this@CheckInViewModel))
        }
    }

    fun getCustomerPaymentType() {
        viewModelScope.launch {
            // scheduleRequestId is not a parameter. It is read when the call is made, and the
            // template turns it into text for the request.
            repository
                .getPaymentType("$scheduleRequestId", MySchedulesSettings.authorization)
                .onStart(GetCustomerPaymentTypeOnStart(this@CheckInViewModel)())
                .catch(GetCustomerPaymentTypeOnCatch(this@CheckInViewModel)())
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect(GetCustomerPaymentTypeCollector(this@CheckInViewModel))
        }
    }

    fun getCareUnits(lat: Double? = null, lon: Double? = null) {
        viewModelScope.launch {
            // With the default null coordinates, the templates pass the text "null" for lat and
            // lon, so the repository always receives strings.
            repository
                .getCareUnits("$scheduleRequestId", MySchedulesSettings.authorization, "$lat", "$lon")
                .onStart(GetCareUnitsOnStart(this@CheckInViewModel)())
                .catch(GetCareUnitsOnCatch(this@CheckInViewModel)())
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect(GetCareUnitsCollector(this@CheckInViewModel))
        }
    }

    fun postCheckIn(data: CheckInRequest) {
        viewModelScope.launch {
            // A null regional is sent as an empty string.
            repository
                .postCheckIn(
                    brandInitials = MySchedulesSettings.brandInitials,
                    regional = MySchedulesSettings.regional.orEmpty(),
                    data = data,
                    token = MySchedulesSettings.authorization
                )
                .onStart(PostCheckInOnStart(this@CheckInViewModel))
                .catch(PostCheckInOnError())
                .flowOn(Dispatchers.Main)
                .collect(PostCheckInCollector(this@CheckInViewModel))
        }
    }

    fun postNewCustomerResponsible(sex: String) {
        // Removes parentheses, hyphens and spaces, e.g. "(11) 98765-4321" becomes "11987654321",
        // which then splits into ddd 11 and phone 987654321. Non-numeric parts, and a remainder
        // above Int.MAX_VALUE, make toIntOrNull return null, so that part becomes 0. A null
        // responsibleData or phone leaves this value null.
        val phoneJustNumbers = responsibleData?.phone?.replace("(", "")
            ?.replace(")", "")
            ?.replace("-", "")
            ?.replace(" ", "")

        viewModelScope.launch {
            // Built inside the coroutine from the current responsibleData. The string templates
            // turn any null field into the text "null", while socialName alone is passed on as a
            // nullable value. The CEP loses its hyphen, e.g. "01310-100" becomes "01310100".
            val requestData: NewCustomerDataRequest = NewCustomerDataRequest(
                fullName = "${responsibleData?.fullName}",
                socialName = responsibleData?.socialName,
                sex = sex,
                cpf = "${responsibleData?.cpf}".replace(".", "")
                    .replace("-", ""),
                birthDate = "${
                    DateFormatUtil().format(
                        "${responsibleData?.birthdate}",
                        "dd/MM/yyyy", "yyyy-MM-dd"
                    )
                }",
                address = NewCustomerAddressRequest(
                    address = "${responsibleData?.address?.address}",
                    addressNumber = "${responsibleData?.address?.number}",
                    zipCode = "${responsibleData?.address?.cep}".replace(
                        "-",
                        ""
                    ),
                    neighborhood = "${responsibleData?.address?.neighborhood}",
                    city = "${responsibleData?.address?.city}",
                    state = "${responsibleData?.address?.state}",
                    addressComplement = "${responsibleData?.address?.complement}",
                ),
                contact = NewCustomerContact(
                    // The first two digits are the area code, the rest is the number
                    ddd = phoneJustNumbers?.take(2)?.toIntOrNull()
                        ?: 0,
                    phone = phoneJustNumbers?.drop(2)?.toIntOrNull()
                        ?: 0,
                    email = "${responsibleData?.email}"
                )
            )

            repository
                .postNewCustomer(data = requestData, token = MySchedulesSettings.authorization)
                .onStart(PostNewCustomerResponsibleOnStart(this@CheckInViewModel))
                .catch(PostNewCustomerResponsibleOnError(this@CheckInViewModel))
                .onCompletion { isLoading.value = false }
                .flowOn(Dispatchers.Main)
                .collect(PostNewCustomerResponsibleCollector(this@CheckInViewModel))
        }
    }

    /**
     * Suspends the caller until the save flow finishes. It writes to the sharedPreferences
     * argument, not to the field set by setSharedPreferences.
     */
    suspend fun saveLocalGenderIdentity(customerId: Long, gender: String, sharedPreferences: SharedPreferences) {
        // One key per customer, e.g. customer 42 is stored under "GENDER_KEY-42".
        val key = "GENDER_KEY-$customerId"
        genderIdentityRepository.saveGenderIdentity(key, gender, sharedPreferences)
            .collect(SaveLocalGenderIdentityCollector(key, gender))
    }

    fun sendTagEvent(tag: String?, ignoreLog: Boolean = true) {
        // Logs only when ignoreLog is false. A null tag is logged as "null" but is never sent to
        // analytics.
        if (!ignoreLog) Log.d("PRAGUE:", "$tag")
        tag?.let {
            analytics.addEvent(tag).track()
        }
    }

    fun updateFlow(freeDemandFlow: Boolean?) {
        isFreeDemandFlow = freeDemandFlow ?: false
    }
}
