/*
 * Deletes a client contact through the TelvetraPerfil client and reports the outcome through
 * LiveData, alongside helpers that send analytics events. deleteContact builds the client from
 * stored credentials, shows progress, then collects the delete flow in viewModelScope. A success
 * posts the caller's list position, a failure posts null, and both hide progress. Each sendTag
 * method picks the phone or email variant of one event and tracks it at once.
 */
package br.com.norleno.appdofuturo.presentation.profile.contact

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.perfil.TelvetraPerfil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactListViewModel @Inject constructor(
    private val analytics: AppAnalytics,
    private val retrofitRepository: RetrofitRepository
) : ViewModel() {

    /**
     * Holds the position that was passed to deleteContact after a successful delete, or null after
     * a failure.
     */
    val deleteSuccessObservable = MutableLiveData<Int?>()
    val showProgress = MutableLiveData<Boolean>()

    fun deleteContact(sharedPref: SharedPref, contactId: Int, position: Int, context: Context) {

        // The client id and authorization from these credentials are passed to the builder as
        // strings, alongside the client id read by LoginUtils.
        val credentials = SensediaUtils.getCredentials(sharedPref)

        val telvetraPerfil = TelvetraPerfil.Builder(
            context = context,
            env = EnvironmentUtils.getEnv(),
            sensediaId = credentials.clientId.toString(),
            credentials = credentials.authorization.toString(),
            clientId = LoginUtils.getClientId(sharedPref),
            crashlytics = FirebaseCrashlytics.getInstance()
        ).build()

        // postValue can be called from any thread, and observers receive the value later on the
        // main thread.
        showProgress.postValue(true)

        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            telvetraPerfil.deleteClientContact("$contactId").collect { result ->
                if (result.isSuccess) {
                    showProgress.postValue(false)
                    deleteSuccessObservable.postValue(
                        position
                    )
                }

                if (result.exceptionOrNull() != null) {
                    showProgress.postValue(false)
                    deleteSuccessObservable.postValue(
                        null
                    )
                }
            }
        }
    }

    /**
     * This method and the five below follow one pattern: isPhone picks between a phone and an
     * email event name, and addEvent(...).track() sends it right away.
     */
    fun sendTagContactItemClick(isPhone: Boolean) {
        analytics
            .addEvent(if (isPhone) AppAnalyticsEventName.PHONE_ITEM_CLICK else AppAnalyticsEventName.EMAIL_ITEM_CLICK)
            .track()
    }

    fun sendTagAddNewContactClick(isPhone: Boolean) {
        analytics
            .addEvent(if (isPhone) AppAnalyticsEventName.ADD_NEW_PHONE_CLICK else AppAnalyticsEventName.ADD_NEW_EMAIL_CLICK)
            .track()
    }

    fun sendTagDeleteContactItemClick(isPhone: Boolean) {
        analytics
            .addEvent(if (isPhone) AppAnalyticsEventName.DELETE_PHONE_BUTTON_CLICK else AppAnalyticsEventName.DELETE_EMAIL_BUTTON_CLICK)
            .track()
    }

    /**
     * Confirm and cancel on the delete prompt are tracked by separate events, so each choice is
     * counted on its own.
     */
    fun sendTagConfirmDeleteContactItemClick(isPhone: Boolean) {
        analytics
            .addEvent(if (isPhone) AppAnalyticsEventName.CONFIRM_DELETE_PHONE_BUTTON_CLICK else AppAnalyticsEventName.CONFIRM_DELETE_EMAIL_BUTTON_CLICK)
            .track()
    }

    fun sendTagBackDeleteContactItemClick(isPhone: Boolean) {
        analytics
            .addEvent(if (isPhone) AppAnalyticsEventName.CANCEL_DELETE_PHONE_BUTTON_CLICK else AppAnalyticsEventName.CANCEL_DELETE_EMAIL_BUTTON_CLICK)
            .track()
    }

    fun sendTagEditContactItemClick(isPhone: Boolean) {
        analytics
            .addEvent(if (isPhone) AppAnalyticsEventName.EDIT_PHONE_BUTTON_CLICK else AppAnalyticsEventName.EDIT_EMAIL_BUTTON_CLICK)
            .track()
    }
}
