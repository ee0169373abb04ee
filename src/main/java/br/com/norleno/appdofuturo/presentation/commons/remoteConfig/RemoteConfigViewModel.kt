/*
 * Serves Firebase Remote Config values to the UI as LiveData, plus two banner-dismissal flags kept
 * in SharedPref. Each getter starts its own fetchAndActivate and, when that task completes, writes
 * the result into a private MutableLiveData that observers see through the matching read-only
 * property. Most getters publish a fallback when the fetch fails, but getFraudConsent and
 * getTogglesChat publish nothing then. The init block sets a zero minimum fetch interval before
 * any getter can run.
 */
package br.com.norleno.appdofuturo.presentation.commons.remoteConfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.norleno.core.ui.rescheduleBottomSheet.model.NewResBottomSheet
import br.com.norleno.core.utils.SharedPref

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

/**
 * sharedPref is used only by the review-banner flags at the end of the class.
 */
class RemoteConfigViewModel @Inject constructor(private val sharedPref : SharedPref) : ViewModel() {

    private val _myBooleanFlag = MutableLiveData<Boolean>()
    private val _examsVaccineFlag = MutableLiveData<Boolean>()
    private val _onboardingNotification = MutableLiveData<Boolean>()
    private val _scheduleReviewFlag = MutableLiveData<Boolean>()
    private val _imcAlertBannerFlag = MutableLiveData<Boolean>()
    private val _fraudConsentTitleFlag = MutableLiveData<String>()
    private val _fraudConsentTextFlag = MutableLiveData<String>()
    private val _showFraudConsentFlag = MutableLiveData<Boolean>()
    private val _togglesChat = MutableLiveData<Boolean>()
    private val _scheduleBottomSheetInfo = MutableLiveData<List<NewResBottomSheet>>()
    private val _forceUpdateVersionState = MutableLiveData<String>()

    /**
     * One Remote Config instance shared by every getter, so a fetch activated by one getter also
     * refreshes the values the others read.
     */
    private val remoteConfig = Firebase.remoteConfig

    /**
     * Plain fields rather than LiveData: only getTogglesChat assigns them, after a successful
     * fetch, and they stay false until then, so read them once togglesChat has emitted.
     */
    var showHomeVirtualAssistant = false
    var showHomeVirtualAssistantAmaisPE = false
    var showHomeVirtualAssistantAmaisPR = false
    var enableVirtualAssistantInitialText = false

    init {
        fetchAndActivateConfig()
    }

    /**
     * Publishes the version string from CHECK_FOR_UPDATE_ANDROID on success and a hard-coded
     * version string on failure, so observers receive a value either way.
     */
    fun getForceUpdateVersion() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    _forceUpdateVersionState.value = remoteConfig.getString(CHECK_FOR_UPDATE_ANDROID)
                } else {
                    _forceUpdateVersionState.value = "3.12.0"
                }
            }
    }

    /**
     * Writes to _myBooleanFlag, which getImcProfileEnable also writes, so when both are called,
     * whichever fetch completes last decides myBooleanFlag.
     */
    fun getExamsScheduleFreeDemand() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    _myBooleanFlag.value = remoteConfig.getBoolean(EXAMS_SCHEDULE_BTN_ENABLE)
                } else {
                    _myBooleanFlag.value = false // Default value in case of failure
                }
            }
    }

    fun getScheduleBottomSheetInfo(isLogged: Boolean) {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // isLogged picks which remote key is parsed: true reads
                    // showLoggedSchedulesBottomSheet, false reads
                    // showUnloggedSchedulesBottomSheet; both results go to the same LiveData.
                    if (isLogged) {
                        _scheduleBottomSheetInfo.value = parseJsonWithGson(remoteConfig.getString("showLoggedSchedulesBottomSheet"))
                    } else {
                        _scheduleBottomSheetInfo.value = parseJsonWithGson(remoteConfig.getString("showUnloggedSchedulesBottomSheet"))
                    }
                } else {
                    // A failed fetch publishes an empty list, so observers can treat an empty list
                    // as nothing to show.
                    _scheduleBottomSheetInfo.value = emptyList()
                }
            }
    }

    /**
     * Turns a JSON array into bottom-sheet entries; malformed JSON that throws JsonParseException
     * and a null result from Gson both come back as an empty list.
     */
    private fun parseJsonWithGson(jsonString: String): List<NewResBottomSheet> {
        // The anonymous TypeToken keeps the List element type at runtime, so Gson builds
        // NewResBottomSheet objects rather than generic maps.
        val listType = object : TypeToken<List<NewResBottomSheet>>() {}.type
        return try {
            Gson().fromJson<List<NewResBottomSheet>>(jsonString, listType) ?: emptyList()
        } catch (e: JsonParseException) {
            emptyList()
        }
    }


    fun getExamsVaccineEnable() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    _examsVaccineFlag.value = remoteConfig.getBoolean(EXAMS_VACCINE_ENABLE)
                } else {
                    _examsVaccineFlag.value = false // Default value in case of failure
                }
            }
    }

    fun getOnboardingNotificationEnable() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    _onboardingNotification.value = remoteConfig.getBoolean(NOTIFICATIONS_ALERT_ONBOARDING)
                } else {
                    _onboardingNotification.value = false // Default value in case of failure
                }
            }
    }

    /**
     * Shares _myBooleanFlag with getExamsScheduleFreeDemand; see the note there about which result
     * wins.
     */
    fun getImcProfileEnable() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    _myBooleanFlag.value = remoteConfig.getBoolean(IMC_PROFILE_ENABLE)
                } else {
                    _myBooleanFlag.value = false
                }
            }
    }

    fun getFraudConsent() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The three fraud-consent values are set together only on success; on failure
                    // none change, so observers keep their previous values or get nothing.
                    _showFraudConsentFlag.value = remoteConfig.getBoolean(SHOW_FRAUD_ALERT_CONSENT)
                    _fraudConsentTitleFlag.value = remoteConfig.getString(FRAUD_ALERT_CONSENT_TITLE)
                    _fraudConsentTextFlag.value = remoteConfig.getString(FRAUD_ALERT_CONSENT_TEXT)
                }
            }
    }

    fun getTogglesChat() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // postValue delivers on a later main-thread pass, after this completion
                    // listener has assigned the four fields below, so togglesChat observers see
                    // the updated fields.
                    _togglesChat.postValue(true)
                    showHomeVirtualAssistant = remoteConfig.getBoolean("showHomeVirtualAssistant")
                    enableVirtualAssistantInitialText =
                        remoteConfig.getBoolean("enableVirtualAssistantInitialText")
                    showHomeVirtualAssistantAmaisPE =
                        remoteConfig.getBoolean("showHomeVirtualAssistantAmaisPE")
                    showHomeVirtualAssistantAmaisPR =
                        remoteConfig.getBoolean("showHomeVirtualAssistantAmaisPR")
                }
            }
    }

    companion object {
        /**
         * Public Boolean keys that fit getInternalReview, which reads whatever key it is given.
         */
        const val EXAM_REVIEW = "examReview"
        const val POINT_OF_CARE_REVIEW = "pointOfCareReview"

        private const val CHECK_FOR_UPDATE_ANDROID = "checkForUpdateAndroid"

        private const val EXAMS_SCHEDULE_BTN_ENABLE = "exams_schedule_button_enable"

        //Exames
        private const val EXAMS_VACCINE_ENABLE = "exams_vaccine_enabled"

        private const val IMC_PROFILE_ENABLE = "imc_profile_enable"

        private const val NOTIFICATIONS_ALERT_ONBOARDING = "showNotificationsAlertOnboarding"

        private const val SHOW_FRAUD_ALERT_CONSENT = "showFraudAlertConsent"
        private const val FRAUD_ALERT_CONSENT_TEXT = "fraudAlertConsentText"
        private const val FRAUD_ALERT_CONSENT_TITLE = "fraudAlertConsentTitle"

        //IMC Alert Banner
        private const val IMC_ALERT_BANNER_ENABLE = "imc_alert_banner_flow"
    }

    /**
     * Read-only views of the backing fields; each stays empty until its getter's task first
     * completes, or first succeeds for fraud consent and chat.
     */
    val myBooleanFlag: LiveData<Boolean> get() = _myBooleanFlag
    val examsVaccineFlag: LiveData<Boolean> get() = _examsVaccineFlag
    val onboardingNotification: LiveData<Boolean> get() = _onboardingNotification
    val scheduleReviewFlag: LiveData<Boolean> get() = _scheduleReviewFlag
    val imcAlertBannerFlag: LiveData<Boolean> get() = _imcAlertBannerFlag
    val fraudConsentTitleFlag: LiveData<String> get() = _fraudConsentTitleFlag
    val fraudConsentTextFlag: LiveData<String> get() = _fraudConsentTextFlag
    val showFraudConsentFlag: LiveData<Boolean> get() = _showFraudConsentFlag
    val togglesChat: LiveData<Boolean> get() = _togglesChat
    val scheduleBottomSheetInfo: LiveData<List<NewResBottomSheet>> get() = _scheduleBottomSheetInfo
    val forceUpdateVersionState: LiveData<String> get() = _forceUpdateVersionState


    private fun fetchAndActivateConfig() {
        // A zero minimum fetch interval lets each fetchAndActivate go to the server instead of
        // reusing values from an earlier fetch. The settings call is asynchronous, and its result
        // is not awaited.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * reviewType is used directly as the Remote Config key; for example, passing EXAM_REVIEW reads
     * the examReview Boolean into scheduleReviewFlag.
     */
    fun getInternalReview(reviewType: String) {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    _scheduleReviewFlag.value = remoteConfig.getBoolean(reviewType)
                } else {
                    _scheduleReviewFlag.value = false // Default value in case of failure
                }
            }
    }

    fun getImcAlertBanner() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    _imcAlertBannerFlag.value = remoteConfig.getBoolean(IMC_ALERT_BANNER_ENABLE)
                } else {
                    _imcAlertBannerFlag.value = false
                }
            }
    }

    /**
     * A local device flag, not Remote Config: it reads true until setHideBannerReviewExams stores
     * false, and nothing in this class sets it back to true.
     */
    fun getShowBannerReviewExams(): Boolean {
        return sharedPref.getBoolean("SHOW_BANNER_REVIEW_EXAMS", true)
    }

    fun setHideBannerReviewExams() {
        sharedPref.put("SHOW_BANNER_REVIEW_EXAMS", false)
    }

    /**
     * Same pattern as the exams banner, under its own preference key.
     */
    fun getShowBannerReviewPointsOfCare(): Boolean {
        return sharedPref.getBoolean("SHOW_BANNER_REVIEW_POINTS_OF_CARE", true)
    }

    fun setHideBannerReviewPointsOfCare() {
        sharedPref.put("SHOW_BANNER_REVIEW_POINTS_OF_CARE", false)
    }
}
