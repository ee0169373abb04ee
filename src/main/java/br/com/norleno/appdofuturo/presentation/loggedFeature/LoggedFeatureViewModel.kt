/*
 * Drives a logged-in screen: it subscribes the device to push topics, decides whether to warn that
 * login is disabled, fetches a customer's contacts and sends analytics events. Results reach the
 * screen only through the LiveData fields, which are posted from Firebase callbacks or from
 * coroutines in viewModelScope, so that work is cancelled when the view model is cleared. For
 * topic subscription, the topic string is first passed through retrofitRepository.encryptList, and
 * each returned value is then subscribed through firebaseRepository. The contacts lookup wraps the
 * login-by-CPF flow with showLoading and then posts either a one-entry map or an error signal.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventParam
import br.com.norleno.appdofuturo.domain.DeadFeature
import br.com.norleno.appdofuturo.domain.DeadFeatureOption
import br.com.norleno.appdofuturo.domain.DeadSystem
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.toVersionNumber
import br.com.norleno.core.utils.DateUtils
import br.com.norleno.core.utils.LocaleUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.core.utils.toDate
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.IdentityUserV2
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoggedFeatureViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val retrofitRepository: RetrofitRepository,
    private val analytics: AppAnalytics
) :
    ViewModel() {

    /**
     * Set true when the contacts flow starts and false in onCompletion, which also runs on failure
     * or cancellation.
     */
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds null when no warning applies, otherwise the DeadSystem whose warning should be shown.
     */
    val deadFeatureLoginObservable: MutableLiveData<DeadSystem?> = MutableLiveData()
    /**
     * Holds a single entry keyed by the customer's capitalized first name.
     */
    val customerContactsObservable: MutableLiveData<Map<String, IdentityUser>> = MutableLiveData()
    /**
     * Carries no data; each post means the contacts lookup failed.
     */
    val customerContactsErrorObservable: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Worked example: clientId 123, brand "abc" and state initials "SP" give the topic
     * "123-ABC-SP"; with no initials the topic is "123-ABC".
     */
    fun subscribeToNotification(sharedPref: SharedPref) {
        val clientId = LoginUtils.getClientId(sharedPref)
        // Locale.ROOT keeps the topic's casing independent of the device language.
        val brand = BuildConfig.BRAND.uppercase(Locale.ROOT)
        val initials = LoginUtils.getRegional(sharedPref)?.state?.initials
        // Topic is "<clientId>-<brand>" with "-<state>" appended when the state is known
        val topic =
            if (!initials.isNullOrEmpty()) "$clientId-$brand-$initials"
            else "$clientId-$brand"
        viewModelScope.launch {
            retrofitRepository.encryptList(arrayOf(topic))
                .collect {
                    it
                        .onSuccess {
                            subscribeSuccess(it)
                        }
                        .onFailure {
                            subscribeError(it)
                        }
                }
        }
    }

    /**
     * Only the map's values are subscribed; the keys are ignored.
     */
    private fun subscribeSuccess(topics: Map<String, String>) {
        topics.forEach {
            firebaseRepository.subscribeToTopic(it.value)
        }
    }

    /**
     * Failures are printed only; no LiveData is posted, so the screen is not told.
     */
    private fun subscribeError(error: Throwable) {
        print(error)
    }

    fun sendTagLoggedFeature() {
        analytics.addEvent(AppAnalyticsEventName.LOGIN_REQUIRED_CONTINUE_CLICK).track()
    }

    fun checkDeadFeatureLogin() {
        firebaseRepository.getDeadFeature(
            DeadFeatureOption.LOGIN,
            getFeatureSuccess,
            getFeatureError
        )
    }

    /**
     * A warning is posted only when the app version is at or below the flag's androidVersion, the
     * flag is enabled, and today is on or before limitDate. Example: with the app at "3.12.0" and
     * a flag for "3.12.1" that is enabled with a later limit date, deadSystem is posted; a flag
     * for "3.11.0" posts null.
     */
    private val getFeatureSuccess: ((DeadFeature?) -> Unit) = { obj ->
        val deadSystem = obj?.feature
        if (deadSystem == null) {
            deadFeatureLoginObservable.postValue(null)
        } else {
            // Formatting today and parsing it back with the same pattern drops the time of day, so
            // the comparison with limitDate is by whole days.
            val currentVersionDate =
                SimpleDateFormat(
                    "dd/MM/yyyy",
                    LocaleUtils.PT_BR
                )
                    .parse(DateUtils.getCurrentDate("dd/MM/yyyy", LocaleUtils.PT_BR))
            val limitDate = deadSystem.limitDate.toDate("dd/MM/yyyy")
            val currentVersionNumber = "3.12.0".toVersionNumber()
            val featureVersionNumber = deadSystem.androidVersion.toVersionNumber()
            // An unparsable limit date or current date leaves that value null, which makes the
            // result false and hides the warning.
            val shouldShowWarning =
                currentVersionNumber <= featureVersionNumber &&
                        deadSystem.enabled &&
                        limitDate != null &&
                        currentVersionDate != null &&
                        currentVersionDate <= limitDate
            deadFeatureLoginObservable.postValue(if (shouldShowWarning) deadSystem else null)
        }
    }

    /**
     * A failed fetch is handled like an absent flag, so no warning is shown.
     */
    private val getFeatureError: (() -> Unit) = {
        deadFeatureLoginObservable.postValue(null)
    }

    fun getUserContacts(customer: IdentityUser) {
        viewModelScope.launch {
            // flowOn moves the upstream request to Dispatchers.Default, while collection stays in
            // viewModelScope.
            retrofitRepository.doLoginByCpf(customer.cpf, customer.birthday)
                .flowOn(Dispatchers.Default)
                .onStart { showLoading.postValue(true) }
                .onCompletion { showLoading.postValue(false) }
                .collect {
                    it
                        .onSuccess {
                            loginByCpfSuccess(it, customer)
                        }
                        .onFailure {
                            loginByCpfError(it)
                        }
                }
        }
    }

    private fun loginByCpfSuccess(
        identityUser: IdentityUserV2,
        customer: IdentityUser
    ) {
        // Keeps every identity field from the given customer and takes only the contacts from the
        // login response.
        val customerContact = IdentityUser(
            id = customer.id,
            clientId = customer.clientId,
            fullName = customer.fullName,
            cpf = customer.cpf,
            gender = customer.gender,
            birthday = customer.birthday,
            profilePictureUrl = customer.profilePictureUrl,
            contactsV2 = identityUser.contacts
        )
        customerContactsObservable.postValue(mapOf(Pair(customer.fullName.getFirstName().capitalizeWords(), customerContact)))
    }

    private fun loginByCpfError(error: Throwable) {
        customerContactsErrorObservable.postValue(Unit)
    }

    fun sendTagCriticalServiceSidewayClick(feature: String) {
        val bundle = Bundle()
        bundle.putString(AppAnalyticsEventParam.SERVICE_NAME, feature)
        analytics.addEvent(AppAnalyticsEventName.CRITICALSERVICE_SIDEWAY_CLICK).track(bundle)
    }

    fun sendTagCriticalServiceCloseClick(feature: String) {
        val bundle = Bundle()
        bundle.putString(AppAnalyticsEventParam.SERVICE_NAME, feature)
        analytics.addEvent(AppAnalyticsEventName.CRITICALSERVICE_CLOSE_CLICK).track(bundle)
    }

    fun sendTagUsersLoginClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_LOGIN_CLICK).track()
    }

    fun sendTagUsersAddNewClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_ADD_NEW_CLICK).track()
    }

    fun sendTagUsersSwitchClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_SWITCH_CLICK).track()
    }
}
