/*
 * Backs an address-list screen: it loads the client's addresses, deletes one address, and records
 * analytics events for taps. Both network operations set showProgress to true and then launch a
 * coroutine in viewModelScope. Each coroutine collects a flow of Result values, clearing progress
 * and posting the outcome to LiveData that the view observes. Loading goes through the injected
 * repository with an access token read from the injected preferences. Deleting uses a profile
 * client built from a preferences object supplied by the caller.
 */
package br.com.norleno.appdofuturo.presentation.profile.address

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.ClientAddress
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.perfil.TelvetraPerfil

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.coroutines.launch

class AddressListViewModel @Inject constructor(
    private val analytics: AppAnalytics,
    private val retrofitRepository: RetrofitRepository,
    private val sharedPref: SharedPref
) : ViewModel() {

    /**
     * Receives null when loading fails or when a successful result carries no addresses, so
     * observers must handle null as well as an empty list.
     */
    val addressListObservable = MutableLiveData<List<ClientAddress>>()
    val showProgress = MutableLiveData<Boolean>()
    /**
     * Set to true after a successful delete and false after a failure; nothing here reloads the
     * address list after a delete.
     */
    val deleteSuccessObservable = MutableLiveData<Boolean>()

    fun getClientAddresses(clientId: String) {
        // Posted before the coroutine starts so the view shows progress while the request runs;
        // postValue allows updates from any thread.
        showProgress.postValue(true)
        viewModelScope.launch {
            retrofitRepository.getClientData(clientId,sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString()).collect {
                // A Result is either a success or a failure, so exactly one of this check and the
                // one below runs for each emission, and every emission turns progress off.
                if (it.isSuccess) {
                    val result = it.getOrNull()
                    showProgress.postValue(false)
                    addressListObservable.postValue(result?.addresses)
                }
                if (it.exceptionOrNull() != null) {
                    showProgress.postValue(false)
                    addressListObservable.postValue(null)
                }
            }
        }

    }

    /**
     * Credentials and client id are read from the sharedPref argument, which shadows the injected
     * one. A new TelvetraPerfil is built on every call.
     */
    fun deleteAddress(sharedPref: SharedPref, addressId: Int, context: Context) {
        val credentials = SensediaUtils.getCredentials(sharedPref)
        val perfil = TelvetraPerfil.Builder(
            context = context,
            env = EnvironmentUtils.getEnv(),
            sensediaId = credentials.clientId.toString(),
            credentials = credentials.authorization.toString(),
            clientId = LoginUtils.getClientId(sharedPref),
            crashlytics = FirebaseCrashlytics.getInstance()
        ).build()

        showProgress.postValue(true)
        viewModelScope.launch {
            // The Int id is sent as its decimal string, so 42 becomes "42".
            perfil.deleteClientAddress(addressId.toString()).collect {
                if (it.isSuccess) {
                    showProgress.postValue(false)
                    deleteSuccessObservable.postValue(true)
                }
                if (it.exceptionOrNull() != null) {
                    showProgress.postValue(false)
                    deleteSuccessObservable.postValue(false)
                }
            }
        }

    }


    /**
     * Each sendTag method records one fixed event name and sends it at once with track(); none of
     * them takes arguments or touches the LiveData fields.
     */
    fun sendTagAddressItemClick() {
        analytics.addEvent(AppAnalyticsEventName.ADDRESS_ITEM_CLICK)
            .track()
    }

    fun sendTagAddNewAddressClick() {
        analytics.addEvent(AppAnalyticsEventName.ADD_NEW_ADDRESS_CLICK)
            .track()
    }

    fun sendTagEditAddressClick() {
        analytics.addEvent(AppAnalyticsEventName.EDIT_ADDRESS_BUTTON_CLICK)
            .track()
    }

    fun sendTagDeleteAddressClick() {
        analytics.addEvent(AppAnalyticsEventName.DELETE_ADDRESS_BUTTON_CLICK)
            .track()
    }

    fun sendTagConfirmedDeleteAddressClick() {
        analytics.addEvent(AppAnalyticsEventName.CONFIRM_DELETE_ADDRESS_BUTTON_CLICK)
            .track()
    }

    fun sendTagCancelDeleteAddressClick() {
        analytics.addEvent(AppAnalyticsEventName.CANCEL_DELETE_ADDRESS_BUTTON_CLICK)
            .track()
    }

}
