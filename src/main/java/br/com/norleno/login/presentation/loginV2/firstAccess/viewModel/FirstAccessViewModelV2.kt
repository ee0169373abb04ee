/*
 * Holds the state of the first-access screen as LiveData and runs its calls: CPF login, prospect
 * registration, consent saving, gender identity options, and address lookup through Google Places.
 * Coroutine calls launch in viewModelScope and hand their flows to the collector classes, which
 * post the results back into this view model's LiveData fields. Places lookups use task listeners
 * instead. initPlacesAPI must run before getAddressFromPlaces or getAddressDetails, because both
 * read lateinit fields that only it sets. Construction starts the gender-list enabled check at
 * once.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.viewModel

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.AddressPrediction
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.repository.IGenderIdentityRepository
import br.com.norleno.login.domain.request.ProspectAddressV2
import br.com.norleno.login.domain.request.ProspectDataV2
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.FirebaseCoreRepository
import br.com.norleno.login.repository.ILoginRepositoryV2

import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

class FirstAccessViewModelV2 @Inject constructor(
    val loginRepository: ILoginRepositoryV2,
    val genderIdentityRepository: IGenderIdentityRepository,
    val firebaseCoreRepository: FirebaseCoreRepository,
    val firebaseAnalytics: LoginFirebase
) : BaseViewModel(firebaseAnalytics) {

    /**
     * This is set only by initPlacesAPI. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var placesClient: PlacesClient
    /**
     * Every autocomplete request shares this session token until initPlacesAPI creates a new one.
     * fetchPlace does not use it.
     */
    private lateinit var token: AutocompleteSessionToken

    /**
     * This is set to true when a coroutine call starts, and the collectors set it back to false.
     */
    val showProgress = MutableLiveData<Boolean>()
    val noInternet = MutableLiveData<Unit>()
    val loginResponse = MutableLiveData<IdentityUserV2?>()
    val loginError = MutableLiveData<ResponseStatus>()
    val addressList = MutableLiveData<List<AddressPrediction>>()
    val addressLiveData = MutableLiveData<ProspectAddressV2?>()
    /**
     * This buffer is reused for autocomplete results, and the same list instance is posted to
     * addressList each time.
     */
    private val addressResponse = mutableListOf<AddressPrediction>()
    val prospectResponse = MutableLiveData<IdentityUserV2?>()
    val prospectError = MutableLiveData<ResponseStatus>()
    val storeUserAcceptTermsResponse = MutableLiveData<Unit>()
    /**
     * This starts as false, so the list counts as disabled until the enabled check succeeds.
     */
    val isGenderIdentityListEnabled = MutableLiveData(false)
    val genderList = MutableLiveData<List<String>>(emptyList())

    init {
        // On success the enabled check also triggers getGenderIdentityList.
        loadGenderIdentityListEnabled()
    }

    fun doLoginByCpf(cpf: String, birthDate: String, gender: String, shared: SharedPreferences) {
        viewModelScope.launch {
            showProgress.postValue(true)

            // GENDER IDENTITY
            LoginSettings.genderIdentity = gender
            // The gender is stored in LoginSettings before the request, so it stays set even if
            // the login fails. FirstAccessProspectCollector later reads it.
            loginRepository.doLoginByCpf(cpf, birthDate)
                .collect(FirstAccessLoginCollector(this@FirstAccessViewModelV2, gender, shared))
        }
    }

    suspend fun saveLocalGenderIdentity(
        customerId: Long,
        gender: String,
        shared: SharedPreferences
    ) {
        // The value is keyed per customer, so customer 42 gives "GENDER_KEY-42" and each customer
        // keeps a separate entry. The call suspends until the repository flow completes, and the
        // result is only logged.
        val genderKey = "GENDER_KEY-$customerId"

        genderIdentityRepository.saveGenderIdentity(genderKey, gender, shared).collect(
            FirstAccessSaveGenderCollector(genderKey, gender)
        )
    }

    fun initPlacesAPI(context: Context, apiKey: String) {
        // Initialization is skipped once it has been done, but each call still creates a new
        // client and a new session token.
        if (!Places.isInitialized()) {
            Places.initialize(context, apiKey)
        }
        placesClient = Places.createClient(context)
        token = AutocompleteSessionToken.newInstance()

    }

    // GET A LIST OF ALL ADDRESS THAT THE GOOGLE FOUND
    fun getAddressFromPlaces(query: String) {
        // The request is limited to addresses and grouped under the current session token.
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(token)
            .setQuery(query)
            .build()

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                addressResponse.removeAll(addressResponse)
                // The removeAll call on the list itself clears the buffer first, so each response
                // replaces the earlier results instead of adding to them.
                for (prediction in response.autocompletePredictions) {
                    addressResponse.add(serializeAddressPrediction(prediction))
                }
                addressList.postValue(addressResponse)
            }
            .addOnFailureListener { exception: Exception? ->
                if (exception is ApiException) {
                    // Only ApiException failures are logged. Other failures are ignored, and
                    // addressList keeps its last value.
                    Log.e("findAutocompletePredictions:", "Google Places error: $exception")
                }
            }
    }

    // GET A SPECIFIC ADDRESS INFORMATION
    fun getAddressDetails(placeId: String) {

        // serializeAddressDetail reads only the address components from these fields.
        val placeFields: List<Place.Field> =
            listOf(Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS, Place.Field.TYPES)

        val request: FetchPlaceRequest = FetchPlaceRequest.newInstance(placeId, placeFields)

        // Success posts the parsed address. Failure posts nothing, so addressLiveData keeps its
        // last value.
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                addressLiveData.postValue(serializeAddressDetail(response.place))
            }
            .addOnFailureListener { exception: Exception ->
                if (exception is ApiException) {
                    val statusCode = exception.statusCode
                }
            }
    }

    /**
     * Builds the address by matching each component's first type, uppercased, against the
     * Place.Type enum names: a component whose first type is "route" becomes "ROUTE" and fills
     * address. Unmatched components are ignored. When the components are null, an empty address is
     * returned.
     */
    private fun serializeAddressDetail(place: Place): ProspectAddressV2 {
        val address = ProspectAddressV2()
        if (place.addressComponents != null) {
            for (component in place.addressComponents!!.asList()) {
                // Only the first type is checked, so a component whose matching type appears later
                // in its list is skipped.
                when (component.types[FIRST_POS].uppercase(Locale.getDefault())) {

                    Place.Type.ROUTE.toString() -> address.address = component.name

                    Place.Type.STREET_NUMBER.toString() -> address.addressNumber = component.name

                    Place.Type.SUBLOCALITY_LEVEL_1.toString() -> address.neighborhood =
                        component.name

                    Place.Type.ADMINISTRATIVE_AREA_LEVEL_2.toString() -> address.city =
                        component.name

                    // The state uses the component's short name, while every other field uses the
                    // full name.
                    Place.Type.ADMINISTRATIVE_AREA_LEVEL_1.toString() -> address.state =
                        component.shortName

                    Place.Type.POSTAL_CODE_PREFIX.toString() -> address.zipCode = component.name

                    // Both postal code types write zipCode, so whichever comes later in the
                    // component list wins.
                    Place.Type.POSTAL_CODE.toString() -> address.zipCode = component.name
                }
            }
        }
        return address
    }

    /**
     * A null prediction yields an empty AddressPrediction. Otherwise the place id and the plain
     * primary and secondary text are copied; passing null as the style means no styling.
     */
    private fun serializeAddressPrediction(prediction: AutocompletePrediction?): AddressPrediction {
        val address = AddressPrediction()
        prediction?.let {
            address.placeId = prediction.placeId
            address.addressPrimary = prediction.getPrimaryText(null).toString()
            address.addressSecondary = prediction.getSecondaryText(null).toString()
        }
        return address
    }

    fun sendProspectData(
        prospectData: ProspectDataV2,
        sharedPreferences: SharedPreferences
    ) {
        viewModelScope.launch {
            showProgress.postValue(true)
            // FirstAccessProspectCollector posts the outcome to prospectResponse, prospectError or
            // noInternet.
            loginRepository.sendProspectData(prospectData)
                .collect(
                    FirstAccessProspectCollector(
                        this@FirstAccessViewModelV2,
                        sharedPreferences
                    )
                )
        }
    }

    fun sendLgpdTerms(lgpd: TelvetraLgpd?, dataManagement: DataManagement) {
        viewModelScope.launch {
            showProgress.postValue(true)
            // If lgpd is null, nothing is sent and progress is hidden at once. If saveConsents
            // returns null, the safe call skips collect, so let returns null and the elvis branch
            // hides progress as well. Otherwise FirstAccessLgpdCollector hides progress.
            lgpd?.let { telvetraLgpd ->
                telvetraLgpd.saveConsents(dataManagement)?.collect(
                    FirstAccessLgpdCollector(this@FirstAccessViewModelV2)
                )
            } ?: showProgress.postValue(false)
        }
    }

    // Checks whether the gender identity list is enabled
    private fun loadGenderIdentityListEnabled() {
        viewModelScope.launch {
            genderIdentityRepository.getGenderIdentitiesEnabled().collect(
                FirstAccessGenderEnabledCollector(this@FirstAccessViewModelV2)
            )
        }

    }

    // GENDER IDENTITY CALL
    fun getGenderIdentityList() {
        // Each call starts a new collection, and its result replaces genderList through
        // FirstAccessGenderListCollector.
        viewModelScope.launch {
            genderIdentityRepository.getGenderIdentities().collect(
                FirstAccessGenderListCollector(this@FirstAccessViewModelV2)
            )
        }
    }

    companion object {
        /**
         * This is the index of the component type that serializeAddressDetail checks.
         */
        const val FIRST_POS: Int = 0
        const val SINGLE_ITEM: Int = 1
    }
}
