/*
 * Drives a first-access flow: logging in by CPF and birth date, loading and filtering client
 * contacts, building one mutable ProspectData from step-by-step setters, looking up addresses
 * through the Google Places SDK, and storing LGPD consents. Repository calls run in
 * viewModelScope; each collects a flow of Result values and posts the outcome to LiveData, with
 * showProgress set true before collecting and false after each emitted result. Places calls use
 * Task listeners instead, and need initPlacesAPI first because placesClient and token are
 * lateinit. The setProspect methods must run before sendProspectData, which sends whatever
 * prospectData holds at that moment.
 */
package br.com.norleno.login.presentation.login.firstAccess.viewModel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.formatStringDate
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.common.toLongId
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.AddressPrediction
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.Contact
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.request.ProspectAddress
import br.com.norleno.login.domain.request.ProspectData
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.ProspectResponse
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.LoginRepository
import br.com.norleno.login.utils.ContactHelper

import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

class FirstAccessViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    val gson: Gson,
    val firebaseAnalytics: LoginFirebase
) : BaseViewModel(firebaseAnalytics) {
    /**
     * Reading this before initPlacesAPI has run throws UninitializedPropertyAccessException, so
     * both Places lookups depend on that call.
     */
    private lateinit var placesClient: PlacesClient
    /**
     * One session token is shared by every autocomplete request until initPlacesAPI creates a new
     * one.
     */
    private lateinit var token: AutocompleteSessionToken
    val showProgress = MutableLiveData<Boolean>()
    val noInternet = MutableLiveData<Unit>()
    val loginResponse = MutableLiveData<IdentityUser>()
    val loginError = MutableLiveData<Status?>()
    val contactsResponse = MutableLiveData<List<ClientContact>>()
    val contactsError = MutableLiveData<Status>()
    val addressList = MutableLiveData<List<AddressPrediction>>()
    val addressLiveData = MutableLiveData<ProspectAddress>()
    val prospectResponse = MutableLiveData<ProspectResponse?>()
    val prospectError = MutableLiveData<ResponseStatus?>()
    val storeUserAcceptTermsResponse = MutableLiveData<Unit>()

    companion object {
        const val TITLE_MALE = "Sr."
        const val TITLE_FEMALE = "Sra."
        const val GENDER_MALE = "male"
        const val GENDER_FEMALE = "female"
        const val SINGLE_ITEM = 1
        const val FIRST_POS = 0
        // Phone numbers are split at this index: the first two characters become ddd and the rest
        // become phone.
        const val DDD_LENGTH = 2
    }

    /**
     * The same list instance is cleared, refilled and posted on every successful autocomplete, so
     * observers always receive this one object.
     */
    private val addressResponse = ArrayList<AddressPrediction>()
    /**
     * Accumulates prospect fields across the setter calls. Nothing in this class resets it, so
     * values from earlier calls remain until they are overwritten.
     */
    private var prospectData = ProspectData()

    /**
     * Only a result with exactly one user counts as a login. An empty list or a list of two users
     * both post CONFLICT instead.
     */
    fun doLoginByCpf(cpf: String, birthDate: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.doLoginByCpf(cpf, birthDate).collect {
                it.onSuccess { user ->
                    if (user.size == SINGLE_ITEM) {
                        loginResponse.postValue(user[FIRST_POS])
                    } else {
                        loginError.postValue(Status.CONFLICT)
                    }
                }
                // Connection loss is reported through noInternet rather than loginError. Every
                // other exception type not listed here maps to GENERIC_ERROR.
                it.onFailure { error ->
                    LoginSettings.crashlytics?.recordException(error)
                    when (error) {
                        is NoContentException -> loginError.postValue(Status.NO_CONTENT)

                        is ServerErrorException -> loginError.postValue(Status.SERVER_ERROR)

                        is NoInternetConnectionException -> noInternet.postValue(Unit)

                        else -> loginError.postValue(Status.GENERIC_ERROR)
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    fun getClientContacts(clientId: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            // When the response has null contacts, the success branch posts neither
            // contactsResponse nor contactsError; only showProgress changes.
            loginRepository.getClientContacts(clientId).collect {
                it.onSuccess { user ->
                    user.contacts?.let { contactList ->
                        filterContacts(contactList)
                    }
                }
                it.onFailure { error ->
                    LoginSettings.crashlytics?.recordException(error)
                    when (error) {
                        is NoInternetConnectionException -> noInternet.postValue(Unit)
                        else -> contactsError.postValue(Status.SERVER_ERROR)
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Hands the list to ContactHelper and treats an empty filtered result as an error, so
     * observers see either a non-empty list or GENERIC_ERROR.
     */
    private fun filterContacts(contacts: List<Contact>) {
        val filteredList = ContactHelper.getFilteredContacts(contacts)
        if (filteredList.isEmpty()) {
            contactsError.postValue(Status.GENERIC_ERROR)
        } else {
            contactsResponse.postValue(filteredList)
        }
    }

    fun setProspectCpf(cpf: String) {
        prospectData.cpf = replaceSpecialChars(cpf)
    }

    fun setProspectBirthDate(birthDate: String) {
        prospectData.birthDate = formatStringDate(birthDate, "yyyy-MM-dd", "dd/MM/yyyy")
    }

    fun setProspectName(name: String, lastName: String) {
        prospectData.name = name
        prospectData.lastName = lastName
    }

    /**
     * Any gender other than the two constants still sets gender but leaves title at whatever it
     * held before.
     */
    fun setProspectGender(gender: String) {
        prospectData.gender = gender
        if (gender == GENDER_MALE) {
            prospectData.title = TITLE_MALE
        } else if (gender == GENDER_FEMALE) {
            prospectData.title = TITLE_FEMALE
        }
    }

    /**
     * Places.initialize runs at most once per process, but every call creates a new client and
     * token, which starts a new autocomplete session.
     */
    fun initPlacesAPI(context: Context, apiKey: String) {
        if (!Places.isInitialized()) {
            Places.initialize(context, apiKey)
        }
        placesClient = Places.createClient(context)
        token = AutocompleteSessionToken.newInstance()
    }

    /**
     * Predictions are limited to addresses. On failure the exception is recorded and only
     * ApiException is logged; addressList keeps its previous value.
     */
    fun getAddressFromPlaces(query: String) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(token)
            .setQuery(query)
            .build()
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                addressResponse.removeAll(addressResponse)
                for (prediction in response.autocompletePredictions) {
                    addressResponse.add(serializeAddressPrediction(prediction))
                }
                addressList.postValue(addressResponse)
            }.addOnFailureListener { exception: Exception? ->
                exception?.let { LoginSettings.crashlytics?.recordException(it) }
                if (exception is ApiException) {
                    Log.e(
                        "findAutocompletePredictions: ",
                        "Google Places error: $exception"
                    )
                }
            }
    }

    /**
     * Only name, address components and types are requested; serializeAddressDetail reads just the
     * address components. A failure posts nothing to addressLiveData.
     */
    fun getAddressDetails(placeId: String) {
        val placeFields = listOf(Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS, Place.Field.TYPES)
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)
        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
            addressLiveData.postValue(serializeAddressDetail(response.place))
        }.addOnFailureListener { exception: Exception ->
            LoginSettings.crashlytics?.recordException(exception)
            if (exception is ApiException) {
                val statusCode = exception.statusCode
            }
        }
    }

    /**
     * Maps each component by its first type only, uppercased and compared to the Place.Type
     * constant names. For example, a component whose first type is "route" becomes "ROUTE" and
     * fills address. Components whose first type matches no branch are skipped. State uses
     * shortName, while the other fields use name.
     */
    private fun serializeAddressDetail(place: Place): ProspectAddress {
        val address = ProspectAddress()
        place.addressComponents?.let {
            for (item in it.asList()) {
                val addressType = item.types[FIRST_POS].uppercase(Locale.getDefault())
                when (addressType) {
                    Place.Type.ROUTE.toString() -> address.address = item.name
                    Place.Type.STREET_NUMBER.toString() -> address.number = item.name
                    Place.Type.SUBLOCALITY_LEVEL_1.toString() -> address.neighborhood = item.name
                    Place.Type.ADMINISTRATIVE_AREA_LEVEL_2.toString() -> address.city = item.name
                    Place.Type.ADMINISTRATIVE_AREA_LEVEL_1.toString() -> address.state =
                        item.shortName

                    // Both postal code branches write the same field, so whichever matching
                    // component comes later in the list wins.
                    Place.Type.POSTAL_CODE_PREFIX.toString() -> address.postalCode = item.name
                    Place.Type.POSTAL_CODE.toString() -> address.postalCode = item.name
                }
            }
        }
        return address
    }

    /**
     * A null prediction yields an AddressPrediction with no fields set. Passing null to the text
     * getters returns the text without style spans.
     */
    private fun serializeAddressPrediction(prediction: AutocompletePrediction?): AddressPrediction {
        val addressPrediction = AddressPrediction()
        prediction?.let {
            addressPrediction.placeId = it.placeId
            addressPrediction.addressPrimary = it.getPrimaryText(null).toString()
            addressPrediction.addressSecondary = it.getSecondaryText(null).toString()
        }
        return addressPrediction
    }

    fun setProspectAddress(address: ProspectAddress) {
        prospectData.address = address
    }

    /**
     * Both substrings index into the cleaned phone. For example, "11987654321" gives ddd "11" and
     * phone "987654321". A cleaned value shorter than two characters makes substring throw.
     */
    fun setProspectContacts(email: String, phone: String) {
        prospectData.contact.email = email
        val phoneClean = replaceSpecialChars(phone)
        prospectData.contact.ddd = phoneClean.substring(FIRST_POS, DDD_LENGTH)
        prospectData.contact.phone = phoneClean.substring(DDD_LENGTH, phoneClean.length)
    }

    /**
     * Sends prospectData as it stands, including any fields whose setters were never called.
     */
    fun sendProspectData() {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.sendProspectData(prospectData).collect {
                it.onSuccess { response ->
                    prospectResponse.postValue(response)
                }
                it.onFailure { error ->
                    LoginSettings.crashlytics?.recordException(error)
                    // A server error passes error.message through unchanged, which may be null,
                    // while the generic branch replaces a null message with an empty string.
                    when (error) {
                        is ServerErrorException -> prospectError.postValue(
                            ResponseStatus(
                                Status.SERVER_ERROR,
                                error.message
                            )
                        )

                        is NoInternetConnectionException -> noInternet.postValue(Unit)

                        else -> prospectError.postValue(
                            ResponseStatus(
                                Status.GENERIC_ERROR,
                                error.message.orEmpty()
                            )
                        )
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Writes customerId into the shared LoginSettings.dataManagement object before the coroutine
     * starts, so the consent call sees that id.
     */
    fun sendLgpdTerms(telvetraLgpd: TelvetraLgpd?, clientId: String) {
        val dataManagement = LoginSettings.dataManagement
        dataManagement?.customerId = clientId.toLongId()
        viewModelScope.launch {
            showProgress.postValue(true)
            // When telvetraLgpd is non-null, LoginSettings.dataManagement must already be set, or
            // the !! throws.
            telvetraLgpd?.saveConsents(dataManagement!!)?.collect {
                it.onSuccess {
                    storeUserAcceptTermsResponse.postValue(Unit)
                }
                // A failure posts the same Unit as a success, so observers continue either way;
                // the error is only recorded to crashlytics.
                it.onFailure { error ->
                    LoginSettings.crashlytics?.recordException(error)
                    storeUserAcceptTermsResponse.postValue(Unit)
                }
                showProgress.postValue(false)
            }
        }
    }

}
