/*
 * Holds the screen state for the main screen and runs a startup chain of Firebase lookups. Two
 * entry points lead into that chain. getCredentials loads or stores login credentials, and
 * getPrivacyPolicyData stores privacy data; both then call checkForUpdates. That step either
 * requests a forced update or moves on to the Sensedia credentials, then the review settings, then
 * the dead-system check, and ends by loading feature toggles. Each step calls the next one from
 * its repository callback, so every step's outcome decides which step runs after it. Results reach
 * the UI through the LiveData fields, which the callbacks update with postValue.
 */
package br.com.norleno.appdofuturo.presentation

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventParam
import br.com.norleno.appdofuturo.domain.AuthCredentials
import br.com.norleno.appdofuturo.domain.BrandPhones
import br.com.norleno.appdofuturo.domain.DeadFeatureOption
import br.com.norleno.appdofuturo.domain.DeadSystem
import br.com.norleno.appdofuturo.domain.Toggle
import br.com.norleno.appdofuturo.services.AppsRemoteConfig
import br.com.norleno.appdofuturo.utils.AuthUtils
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.appdofuturo.utils.filterContatcts
import br.com.norleno.appdofuturo.utils.toVersionNumber
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.core.utils.DateUtils
import br.com.norleno.core.utils.LocaleUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.toDate
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.domain.PrivacyData
import br.com.norleno.minhaagenda.domain.ScheduleAction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository, analytics, remote config and stored preferences come in through the constructor.
 * Several methods still take their own SharedPref argument, and those methods use that argument
 * rather than the injected one.
 */
class MainViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val analytics: AppAnalytics,
    private val remoteConfig: FirebaseRemoteConfig,
    private val sharedPref: SharedPref
) : ViewModel() {
    /**
     * Receives the toggles only after FeatureToggleUtils has stored them. It is the last step of
     * the startup chain.
     */
    val featureTogglesObservable = MutableLiveData<List<Map<String, Toggle>>>()
    /**
     * Holds the remote Android version name when it is newer than this build's version. When this
     * value is posted, the startup chain stops at that point.
     */
    val forceUpdateObservable = MutableLiveData<String>()
    /**
     * Posted only when the full dead-system response passes every check in fetchDeadSystem. In
     * that case fetchFeatureToggle does not run.
     */
    val deadSystemObservable = MutableLiveData<DeadSystem>()
    /**
     * A null value means the results feature should not be blocked. Every branch that rejects a
     * response posts null, so an observer always gets an answer.
     */
    val deadFeatureResultsObservable = MutableLiveData<DeadSystem?>()
    val deadFeatureSchedulesObservable = MutableLiveData<DeadSystem?>()
    /**
     * Set from the firstTime flag of a successful consents result. It is set to false on failure
     * and left unset when no LGPD instance is given.
     */
    val isConsentsAccepted = MutableLiveData<Boolean>()
    val scheduleMenusObservable = MutableLiveData<List<FirebaseScheduleExam>>()
    val scheduleActionObservable = MutableLiveData<ScheduleAction>()
    val contactsObservable = MutableLiveData<BrandPhones>()
    /**
     * Declared before the init block so that it is already created when init starts the remote
     * config fetch that later writes to it.
     */
    private val _showResultsOldScreen = MutableLiveData<Boolean>()

    /**
     * The fetch starts as soon as the ViewModel is built, so observers of showResultsOldScreen get
     * a value without any extra call.
     */
    init {
        showResultsOldScreen()
    }

    /**
     * Exposes the private mutable field as read-only LiveData, so only this class can change it.
     */
    val showResultsOldScreen: LiveData<Boolean>
        get() {
            return _showResultsOldScreen
        }


    /**
     * Each tab-click method tracks one event by name without a parameter bundle.
     */
    fun sendTagTabHomeClick() {
        analytics.addEvent(
            AppAnalyticsEventName.TAB_HOME_CLICK
        ).track()
    }

    fun sendTagTabMoreClick() {
        analytics.addEvent(
            AppAnalyticsEventName.TAB_MORE_CLICK
        ).track()
    }

    fun sendTagTabResultClick() {
        analytics.addEvent(
            AppAnalyticsEventName.TAB_RESULT_CLICK
        ).track()
    }

    fun sendTagTabNotificationClick() {
        analytics.addEvent(
            AppAnalyticsEventName.TAB_NOTIFICATION_CLICK
        ).track()
    }

    fun sendTagTabScheduleClick() {
        analytics.addEvent(
            AppAnalyticsEventName.TAB_SCHEDULE_CLICK
        ).track()
    }

    /**
     * Stores the toggles before posting them, so anything reading the stored toggles after the
     * post sees the new data. On failure nothing is stored or posted.
     */
    fun fetchFeatureToggle(sharedPref: SharedPref) {
        firebaseRepository.getFeatureToggles(
            onSuccess = { toggles ->
                FeatureToggleUtils.storeFeatureToggle(sharedPref, toggles)
                featureTogglesObservable.postValue(toggles)
            },
            onFailure = {}
        )
    }

    /**
     * Define se a tela antiga de resultados deve ser exibida de acordo com o Remote Config.
     */
    fun showResultsOldScreen() {
        // The Firebase task listener runs on the main thread, so the value is set directly here
        // rather than posted.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val showResults = remoteConfig.getBoolean(
                    "showResultsOldScreen"
                )
                _showResultsOldScreen.value = showResults
            } else {
                // A failed fetch or activation defaults to the new results screen.
                _showResultsOldScreen.value = false
            }
        }
    }

    /**
     * Turns on all four review-banner flags at once. This only writes the preferences; whatever
     * shows the banners reads these keys.
     */
    fun setShowBannerReview() {
        sharedPref.put("SHOW_BANNER_REVIEW_SCHEDULES", true)
        sharedPref.put("SHOW_BANNER_REVIEW_RESULTS", true)
        sharedPref.put("SHOW_BANNER_REVIEW_EXAMS", true)
        sharedPref.put("SHOW_BANNER_REVIEW_POINTS_OF_CARE", true)
    }

    fun unsubscribeCustomer(topicName: String) {
        firebaseRepository.unsubscribeFromTopic(topicName)
    }

    /**
     * When the call succeeds, the credentials are stored and the chain goes on to the review
     * settings and the dead-system check. When it fails, both of those steps are skipped and the
     * chain goes straight to the feature toggles.
     */
    private fun fetchSensediaCredentials(sharedPref: SharedPref) {
        firebaseRepository.getSensediaCredentials(
            onSuccess = { credential ->
                SensediaUtils.storeCredentials(sharedPref, credential)
                fetchReviewConfigurations(sharedPref)
            },
            onFailure = {
                fetchFeatureToggle(sharedPref)
            }
        )
    }

    /**
     * The dead-system check runs whether or not the review settings loaded. Only a successful load
     * stores them.
     */
    @VisibleForTesting
    internal fun fetchReviewConfigurations(sharedPref: SharedPref) {
        firebaseRepository.getReviewConfigurations(
            onSuccess = { configuration ->
                ReviewUtils.storeReviewConfigurations(sharedPref, configuration)
                fetchDeadSystem(sharedPref)
            },
            onFailure = {
                fetchDeadSystem(sharedPref)
            }
        )
    }

    /**
     * Blocks the app with a dead-system notice only when four things hold: the response has a
     * deadSystem entry, this build's version is not above the entry's Android version, the entry
     * is enabled, and today is on or before its limit date. In every other case, including
     * failure, the chain goes on to the feature toggles.
     */
    @VisibleForTesting
    internal fun fetchDeadSystem(sharedPref: SharedPref) {
        firebaseRepository.getFullDeadSystem(
            onSuccess = {
                val response = it?.deadSystem

                if (response == null) {
                    // A missing deadSystem entry means nothing should be blocked, so the chain
                    // continues.
                    fetchFeatureToggle(sharedPref)
                } else {
                    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", LocaleUtils.PT_BR)
                    val currentDate = simpleDateFormat
                        .parse(DateUtils.getCurrentDate("dd/MM/yyyy", LocaleUtils.PT_BR))
                    // A limit date that cannot be parsed gives null, which later sends the flow to
                    // the feature toggles rather than blocking.
                    val limitDateEOS: Date? = response.limitDate.toDate("dd/MM/yyyy")

                    // The build's version string and the remote version string are converted the
                    // same way. For example, an androidVersion of "3.12.0" gives an equal number,
                    // so the check passes and the notice can still apply.
                    val currentAppVersion: Int = "3.12.0".toVersionNumber()
                    val apiVersion: Int = response.androidVersion.toVersionNumber()

                    // A data atual é reconvertida a partir do texto para comparar só o dia, sem o horário
                    if (currentAppVersion <= apiVersion) {
                        // A disabled entry is ignored even when its version and date would match.
                        if (response.enabled) {
                            if (limitDateEOS != null && currentDate != null) {
                                // Both dates come from the same day-only pattern, so the
                                // comparison is inclusive. A limit date equal to today still posts
                                // the notice, and only the day after the limit falls through to
                                // the feature toggles.
                                if (currentDate <= limitDateEOS) {
                                    deadSystemObservable.postValue(response)
                                } else {
                                    fetchFeatureToggle(sharedPref)
                                }
                            } else {
                                fetchFeatureToggle(sharedPref)
                            }
                        } else {
                            fetchFeatureToggle(sharedPref)
                        }
                    } else {
                        fetchFeatureToggle(sharedPref)
                    }
                }
            },
            onFailure = {
                fetchFeatureToggle(sharedPref)
            }
        )
    }

    /**
     * Looks for the first map in the list whose first key is "android" and uses its first value as
     * the required version. A missing entry or a failed call both continue to the Sensedia
     * credentials.
     */
    @VisibleForTesting
    internal fun checkForUpdates(sharedPref: SharedPref) {
        firebaseRepository.getAppUpdates(
            onSuccess = { updateList ->
                val versionName = updateList.asSequence()
                    .find { it.keys.first() == "android" }
                    ?.values?.first()
                if (versionName != null) {
                    // A strictly newer remote version is needed to force an update. An equal
                    // version goes on with the normal startup.
                    if ("3.12.0".toVersionNumber() < versionName.toVersionNumber()) {
                        forceUpdateObservable.postValue(versionName)
                    } else {
                        fetchSensediaCredentials(sharedPref)
                    }
                } else {
                    fetchSensediaCredentials(sharedPref)
                }
            },
            onFailure = {
                fetchSensediaCredentials(sharedPref)
            }
        )
    }

    /**
     * Uses the same rules as fetchDeadSystem, but applies them to the results feature entry. The
     * outcome is posted to deadFeatureResultsObservable and no startup step is triggered.
     */
    fun checkDeadFeatureResults() {
        firebaseRepository.getDeadFeature(
            feature = DeadFeatureOption.RESULTS,
            onSuccess = {
                val response = it?.feature

                if (response == null) {
                    // Posting null here and in every rejected branch tells the observer to stop
                    // waiting and not block the feature.
                    deadFeatureResultsObservable.postValue(null)
                } else {
                    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", LocaleUtils.PT_BR)
                    val currentDate = simpleDateFormat
                        .parse(DateUtils.getCurrentDate("dd/MM/yyyy", LocaleUtils.PT_BR))
                    val limitDateEOS: Date? = response.limitDate.toDate("dd/MM/yyyy")

                    val currentAppVersion: Int = "3.12.0".toVersionNumber()
                    val apiVersion: Int = response.androidVersion.toVersionNumber()

                    if (currentAppVersion <= apiVersion) {
                        if (response.enabled) {
                            if (limitDateEOS != null && currentDate != null) {
                                if (currentDate <= limitDateEOS) {
                                    deadFeatureResultsObservable.postValue(response)
                                } else {
                                    deadFeatureResultsObservable.postValue(null)
                                }
                            } else {
                                deadFeatureResultsObservable.postValue(null)
                            }
                        } else {
                            deadFeatureResultsObservable.postValue(null)
                        }
                    } else {
                        deadFeatureResultsObservable.postValue(null)
                    }
                }
            },
            onFailure = {
                deadFeatureResultsObservable.postValue(null)
            }
        )
    }

    /**
     * Uses the same rules as checkDeadFeatureResults, applied to the schedules entry. Every
     * outcome is posted to deadFeatureSchedulesObservable.
     */
    fun checkDeadFeatureSchedules() {
        firebaseRepository.getDeadFeature(
            feature = DeadFeatureOption.SCHEDULES,
            onSuccess = {
                val response = it?.feature

                if (response == null) {
                    deadFeatureSchedulesObservable.postValue(null)
                } else {
                    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", LocaleUtils.PT_BR)
                    val currentDate = simpleDateFormat
                        .parse(DateUtils.getCurrentDate("dd/MM/yyyy", LocaleUtils.PT_BR))
                    val limitDateEOS: Date? = response.limitDate.toDate("dd/MM/yyyy")

                    val currentAppVersion: Int = "3.12.0".toVersionNumber()
                    val apiVersion: Int = response.androidVersion.toVersionNumber()

                    if (currentAppVersion <= apiVersion) {
                        if (response.enabled) {
                            if (limitDateEOS != null && currentDate != null) {
                                if (currentDate <= limitDateEOS) {
                                    deadFeatureSchedulesObservable.postValue(response)
                                } else {
                                    deadFeatureSchedulesObservable.postValue(null)
                                }
                            } else {
                                deadFeatureSchedulesObservable.postValue(null)
                            }
                        } else {
                            deadFeatureSchedulesObservable.postValue(null)
                        }
                    } else {
                        deadFeatureSchedulesObservable.postValue(null)
                    }
                }
            },
            onFailure = {
                deadFeatureSchedulesObservable.postValue(null)
            }
        )
    }

    /**
     * Both critical-service methods attach the feature name under SERVICE_NAME. They differ only
     * in the event name they track.
     */
    fun sendTagCriticalServiceSidewayClick(feature: String) {
        val bundle = Bundle()
        bundle.putString(AppAnalyticsEventParam.SERVICE_NAME, feature)
        analytics.addEvent(
            AppAnalyticsEventName.CRITICALSERVICE_SIDEWAY_CLICK
        ).track(bundle)
    }

    fun sendTagCriticalServiceCloseClick(feature: String) {
        val bundle = Bundle()
        bundle.putString(AppAnalyticsEventParam.SERVICE_NAME, feature)
        analytics.addEvent(
            AppAnalyticsEventName.CRITICALSERVICE_CLOSE_CLICK
        ).track(bundle)
    }

    /**
     * Stored credentials with a non-empty email and password skip the remote config lookup. If
     * either value is null or empty, both are read from remote config again.
     */
    fun getCredentials(sharedPref: SharedPref) {
        val getCredentials = AuthUtils.getCredentials(sharedPref)
        // Se já existir os dados, não precisa pegar do remote config
        if (!getCredentials.email.isNullOrEmpty() && !getCredentials.password.isNullOrEmpty()) {
            checkForUpdates(sharedPref)
        } else {
            /**
             * Inicia a busca no Firebase REMOTE CONFIG pelos dados de login do App
             * salvando-os no Shared Preference
             */
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.activate()
                    val email = remoteConfig.getString(AppsRemoteConfig.Constants.FIRESTORE_AUTH_EMAIL)
                    val password = remoteConfig.getString(AppsRemoteConfig.Constants.FIRESTORE_AUTH_PASSWORD)
                    val newCredentials = AuthCredentials()
                    newCredentials.email = email
                    newCredentials.password = password

                    // The credentials are stored before checkForUpdates runs, so later steps can
                    // read them. If the remote config fetch fails, nothing is stored and the
                    // startup chain does not continue from this method.
                    AuthUtils.storeCredentials(sharedPref, newCredentials)
                    checkForUpdates(sharedPref)
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the collection is cancelled when the ViewModel is cleared.
     */
    fun checkConsents(lgpd: TelvetraLgpd?) {
        viewModelScope.launch {
            // A null LGPD instance leaves isConsentsAccepted untouched, so observers get no value.
            if (lgpd == null) return@launch
            // Every emitted result is handled, and each emission overwrites the previous value. If
            // getConsents returns null, nothing is collected.
            lgpd.getConsents()?.collect { result ->
                result.onSuccess { response ->
                    isConsentsAccepted.postValue(response.firstTime)
                }

                result.onFailure {
                    isConsentsAccepted.postValue(false)
                }
            }
        }
    }

    /**
     * On success the menus for the given regional are posted. A failure posts nothing, so
     * observers keep their last value.
     */
    fun getMenus(regional: String?) {
        firebaseRepository.getScheduleMenus(
            regional = regional,
            onSuccess = {
                scheduleMenusObservable.postValue(it)
            },
            onFailure = {

            }
        )
    }

    /**
     * Like getMenus, this posts only on success and leaves the previous action in place on
     * failure.
     */
    fun getScheduleActions(regional: String?) {
        firebaseRepository.getScheduleAction(
            regional = regional,
            onSuccess = {
                scheduleActionObservable.postValue(it)
            },
            onFailure = {

            }
        )
    }

    /**
     * Obtém a url da Política de Privacidade do App pelo Firebase
     * e salva no Shared Preference
     */
    fun getPrivacyPolicyData(sharedPref: SharedPref) {
        viewModelScope.launch {
            // The URLs are stored before the consent message is fetched. When the call fails, a
            // fixed fallback URL is passed on instead, so the consent step and the startup chain
            // still run.
            firebaseRepository.getAppUrls(
                onSuccess = {
                    LoginUtils.storeFirebaseUrls(sharedPref, it)
                    getConsentExceptionMessage(it.privacyPolicy, sharedPref)
                },
                onFailure = {
                    getConsentExceptionMessage(
                        "\"https://privacy.example/policy-view/politica-de-privacidade/pt_BR\"",
                        sharedPref
                    )
                }
            )
        }
    }

    /**
     * Obtém o texto configurado no Firebase para exibir quando o usuário não aceita os termos/consentimento
     */
    @VisibleForTesting
    internal fun getConsentExceptionMessage(privacyPolicyUrl: String, sharedPref: SharedPref) {
        // In both outcomes the privacy URL passed in is kept, and the startup chain goes on to
        // checkForUpdates. Success takes the warning text from the Firebase app texts; failure
        // uses a fixed HTML message.
        viewModelScope.launch {
            // The result is written to the shared AppSettings.privacyData rather than to a
            // LiveData field. Any screen that reads that object sees it after this callback runs.
            firebaseRepository.getAppTexts(
                onSuccess = {
                    AppSettings.privacyData = PrivacyData(
                        privacyPolicyUrl = privacyPolicyUrl,
                        warningConsentsMessage = it.consentsException
                    )
                    checkForUpdates(sharedPref)
                },
                onFailure = {
                    AppSettings.privacyData = PrivacyData(
                        privacyPolicyUrl = privacyPolicyUrl,
                        warningConsentsMessage = "<!DOCTYPE html> <html> <body>  <p>Estamos trabalhando para melhorar a gestão do seu consentimento e aprimorar ainda mais nosso Programa de Privacidade. Caso queira alterar suas preferências de consentimento, por favor, acesse o <b><a href=\"https://portal.privacy.example/portal/00000000-0000-0000-0000-000000000000/\">site</a></b> ou envie um e-mail para <b>privacidade@empresa.example</b>.</p>   </body> </html>"
                    )
                    checkForUpdates(sharedPref)
                }
            )
        }
    }

    /**
     * The contact list is looked up by the build's brand. The full list is always stored, or
     * cleared with null, before anything is posted, so stored and observed contacts stay in step.
     */
    fun getContactsPhone(regional: String?, sharedPref: SharedPref) {
        firebaseRepository.getContactsByRegional(
            brandId = BuildConfig.BRAND,
            onSuccess = {
                if (it != null) {
                    LoginUtils.storeContactsList(sharedPref, it)
                    // Only the phones that match the given regional are posted, while the
                    // unfiltered list stays stored.
                    val contact = it.filterContatcts(regional)
                    contactsObservable.postValue(contact)
                } else {
                    // Both a null result and a failure clear the stored list and post null.
                    // Observers cannot tell the two cases apart.
                    LoginUtils.storeContactsList(sharedPref, null)
                    contactsObservable.postValue(null)
                }
            },
            onFailure = {
                LoginUtils.storeContactsList(sharedPref, null)
                contactsObservable.postValue(null)
            }
        )
    }
}
