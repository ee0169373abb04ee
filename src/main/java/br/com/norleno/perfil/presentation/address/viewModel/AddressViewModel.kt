/*
 * Backs an address screen. It creates or updates a client address through the flows of
 * ProfileSettings.telvetraPerfil, and it uses Google Places autocomplete and place details to fill
 * in address fields. Results, errors and progress go out through LiveData fields that the UI
 * observes. initPlacesAPI must run before any Places lookup because the client and session token
 * are only assigned there. The remaining methods each send one analytics event.
 */
package br.com.norleno.perfil.presentation.address.viewModel

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.norleno.core.analytics.Analytics
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.analytics.AppAnalyticsEventName
import br.com.norleno.perfil.domain.Address
import br.com.norleno.perfil.domain.AddressPrediction
import br.com.norleno.perfil.domain.AddressRequest
import br.com.norleno.perfil.domain.AddressResponse

import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

import kotlinx.coroutines.launch

import java.util.Locale

class AddressViewModel(val app: Application, val analytics: Analytics) : AndroidViewModel(app) {

    /**
     * Set to true before each create or update call and back to false after every result the flow
     * emits.
     */
    val showProgress = MutableLiveData<Boolean>()
    val showProgressDelete = MutableLiveData<Boolean>()
    val createAddressError = MutableLiveData<Throwable>()
    val updateAddressError = MutableLiveData<Throwable>()
    val addressList = MutableLiveData<List<AddressPrediction>>()
    val addressLiveData = MutableLiveData<Address>()
    val addressDetailsError = MutableLiveData<Throwable>()

    /**
     * One list object is cleared and refilled on each search, and that same object is what
     * addressList receives.
     */
    private val addressResponse: MutableList<AddressPrediction> = mutableListOf()
    val updateAddressSuccess = MutableLiveData<Unit>()
    val createAddressSuccess = MutableLiveData<AddressResponse>()

    /**
     * Both are lateinit and assigned only in initPlacesAPI, so a Places lookup before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var placesClient: PlacesClient
    private lateinit var token: AutocompleteSessionToken

    /**
     * The flow is collected inside viewModelScope, so collection stops when the ViewModel is
     * cleared. Each emitted Result posts to exactly one of the success or error LiveData and then
     * hides progress.
     */
    fun createAddress(address: AddressRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            ProfileSettings.telvetraPerfil.createClientAddress(address).collect { result ->
                result.onSuccess { addressResponse ->
                    createAddressSuccess.postValue(addressResponse)
                }

                // Failures are also sent to crashlytics when it is configured; a null crashlytics
                // just skips the recording.
                result.onFailure { error ->
                    ProfileSettings.crashlytics?.recordException(error)
                    createAddressError.postValue(error)
                }
                // Runs for every emission, so if the flow emits more than once, progress is hidden
                // after the first result.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Mirrors createAddress, but the address id travels separately from the request body and
     * success carries no payload.
     */
    fun updateClientAddresses(address: Address) {
        viewModelScope.launch {
            showProgress.postValue(true)
            ProfileSettings.telvetraPerfil.updateClientAddress(
                addressId = address.addressId,
                addressRequest = getAddressRequest(address)
            ).collect { result ->
                result.onSuccess { result ->
                    updateAddressSuccess.postValue(result)
                }

                result.onFailure { error ->
                    ProfileSettings.crashlytics?.recordException(error)
                    updateAddressError.postValue(error)
                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Copies the editable fields one to one, and always sends type 1 and country "BR" whatever the
     * Address holds.
     */
    private fun getAddressRequest(address: Address): AddressRequest = AddressRequest(
        type = 1,
        address = address.address,
        number = address.number,
        complement = address.complement,
        cep = address.cep,
        neighborhood = address.neighborhood,
        city = address.city,
        state = address.state,
        country = "BR"
    )

    /**
     * Places.initialize runs only once per process, but a fresh client and session token are
     * created on every call, so calling this again starts a new autocomplete session.
     */
    fun initPlacesAPI(context: Context, apiKey: String) {
        if (!Places.isInitialized()) {
            Places.initialize(context, apiKey)
        }

        // Create a new Places client instance.
        placesClient = Places.createClient(context)
        // Create a new token for the autocomplete session.
        token = AutocompleteSessionToken.newInstance()
    }

    /**
     * Narrows predictions to addresses in Brazil and reuses the session token, so successive
     * queries count as one session. Results arrive asynchronously through the task listeners.
     */
    fun getAddressFromPlaces(query: String) {
        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.ADDRESS)
            .setCountry("BR")
            .setSessionToken(token)
            .setQuery(query)
            .build()

        val task = placesClient.findAutocompletePredictions(request)

        task.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
            addressResponse.removeAll(addressResponse)
            // An empty prediction list still gets posted, which clears the suggestions shown.
            for (prediction in response.autocompletePredictions) {
                addressResponse.add(serializeAddressPrediction(prediction))
            }
            addressList.postValue(addressResponse)
        }.addOnFailureListener { exception: Exception? ->
            exception?.let { ProfileSettings.crashlytics?.recordException(it) }
            if (exception is ApiException) {
                Log.e("Error", "Google Places error: $exception")
            }
        }
    }

    /**
     * Expects a placeId taken from one of the predictions. Only the name, address components and
     * types are requested, which is enough for serializeAddressDetail.
     */
    fun getAddressDetails(placeId: String) {

        // Specify the fields to return.
        val placeFields = listOf(
            Place.Field.NAME,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.TYPES
        )

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)

        // Success posts the parsed Address. Any failure is recorded and posted to
        // addressDetailsError, and ApiException is not treated differently.
        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
            val place = response.place
            // Serialize address
            val address = serializeAddressDetail(place)
            // Post it
            addressLiveData.postValue(address)
        }.addOnFailureListener { exception: Exception ->
            ProfileSettings.crashlytics?.recordException(exception)
            if (exception is ApiException) {
                exception.statusCode
            }
            addressDetailsError.postValue(exception)
        }
    }

    /**
     * Each component is handled by the first branch its types match, and a later component of the
     * same kind overwrites an earlier one. The types are uppercased so they can be compared with
     * Place.Type enum names. For example, ["sublocality_level_1", "political"] becomes
     * ["SUBLOCALITY_LEVEL_1", "POLITICAL"] and sets neighborhood.
     */
    private fun serializeAddressDetail(place: Place): Address {
        val address = Address()
        // If the place has no address components, an empty Address is returned.
        place.addressComponents?.asList()?.let {
            it.forEach { component ->
                val types = component.types.map { type -> type.uppercase(Locale.getDefault()) }
                when {
                    // A component that is both a route and a street number sets only address,
                    // because when stops at its first match.
                    types.contains(Place.Type.ROUTE.toString()) -> {
                        address.address = component.name
                    }
                    types.contains(Place.Type.STREET_NUMBER.toString()) -> {
                        address.number = component.name
                    }
                    types.contains(Place.Type.SUBLOCALITY_LEVEL_1.toString()) ||
                            types.contains(Place.Type.SUBLOCALITY.toString()) ||
                            types.contains(Place.Type.NEIGHBORHOOD.toString())
                    -> address.neighborhood = component.name
                    // If both LOCALITY and ADMINISTRATIVE_AREA_LEVEL_2 appear, city holds
                    // whichever comes later in the list.
                    types.contains(Place.Type.LOCALITY.toString()) ||
                            types.contains(Place.Type.ADMINISTRATIVE_AREA_LEVEL_2.toString()) -> {
                        address.city = component.name
                    }
                    types.contains(Place.Type.ADMINISTRATIVE_AREA_LEVEL_1.toString()) -> {
                        // The short form of the state is preferred, with the full name as a
                        // fallback.
                        address.state = component.shortName ?: component.name
                    }
                    types.contains(Place.Type.POSTAL_CODE.toString()) ||
                            types.contains(Place.Type.POSTAL_CODE_PREFIX.toString())
                    -> {
                        address.cep = component.name
                    }
                }
            }
        }
        return address
    }

    /**
     * A null prediction yields an AddressPrediction with nothing set.
     */
    private fun serializeAddressPrediction(prediction: AutocompletePrediction?): AddressPrediction {
        val addressPrediction = AddressPrediction()
        prediction?.let {
            addressPrediction.placeId = it.placeId
            // Passing null as the style span returns the text without highlighting, and toString
            // turns it into a plain String.
            addressPrediction.addressPrimary = it.getPrimaryText(null).toString()
            addressPrediction.addressSecondary = it.getSecondaryText(null).toString()
        }
        return addressPrediction
    }

    /**
     * This and the methods below each add a single named event and track it immediately.
     */
    fun sendTagSearchAddressClick() {
        analytics
            .addEvent(AppAnalyticsEventName.SEARCH_ADDRESS_CLICK)
            .track()
    }

    fun sendTagAddManuallyAddressClick() {
        analytics
            .addEvent(AppAnalyticsEventName.FILL_MANUALLY_ADDRESS_CLICK)
            .track()
    }

    fun sendTagAddressSelectedClick() {
        analytics
            .addEvent(AppAnalyticsEventName.ADDRESS_SELECTED_CLICK)
            .track()
    }

    fun sendTagCancelSaveAddressClick() {
        analytics
            .addEvent(AppAnalyticsEventName.CANCEL_SAVE_ADDRESS_CLICK)
            .track()
    }

    fun sendTagSaveAddressClick() {
        analytics
            .addEvent(AppAnalyticsEventName.SAVE_ADDRESS_CLICK)
            .track()
    }
}
