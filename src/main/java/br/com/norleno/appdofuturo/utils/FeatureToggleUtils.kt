/*
 * Answers "is this feature on?" from two sources: Firebase Remote Config booleans, and Toggle
 * objects stored as JSON strings in SharedPref. storeFeatureToggle writes those JSON strings, and
 * the getFeatureToggle functions read them back later, so storing must happen first or every
 * lookup returns false. The regional variant prefixes the key with the user's lowercase state
 * initials. Any failure while reading clears the stored entry and reports the feature as off.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.domain.Toggle
import br.com.norleno.core.utils.SharedPref

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson

object FeatureToggleUtils {

    /**
     * A single Remote Config instance shared by every caller; its values are only as fresh as the
     * last fetch and activation done elsewhere.
     */
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Each string is a lookup key that must match the stored key exactly. Constant names do not
     * always mirror their strings; for example, PROFILE_OMBUDSMAN_VISIBLE reads
     * "profileContactUsVisible". Always go by the string.
     */
    const val SCHEDULES_TAB = "schedulesTab"
    const val SCHEDULES_SHOW_RESCHEDULE = "schedulesShowReschedule"
    const val SCHEDULES_SHOW_CANCEL = "schedulesShowCancel"
    const val SCHEDULES_SHOW_EXAM_INSTRUCTIONS = "schedulesShowExamInstructions"
    const val SCHEDULES_SHOW_CANCELED_SEGMENT = "schedulesShowCanceledSegment"
    const val SCHEDULES_AUTO_CANCELLATION_ENABLED = "schedulesAutoCancellationEnabled"
    const val CHECKIN_AC_SERVICE_CARD = "checkinAcServiceCard"
    const val CHECKIN_AC_WEB_VIEW = "checkinAcWebView"
    const val VACCINATION_SCHEDULE_ENABLED = "vaccinationScheduleEnabled"
    const val MORE_TAB = "moreTab"
    const val HIDE_ALL_PHONES = "hideAllPhones"
    const val MEDICINE_CONTROL_CARD = "medicineControlCard"
    const val POINT_OF_CARE_SERVICE_CARD = "pointOfCareServiceCard"
    const val RESULTS_TAB = "resultsTab"
    const val EXAM_MANUAL_SERVICE_CARD = "examManualServiceCard"
    const val EXAM_MANUAL_SHOW_HOME_CARE = "examManualShowHomeCare"
    const val PROFILE_PHONE_VISIBLE = "profilePhoneVisible"
    const val PROFILE_OMBUDSMAN_VISIBLE = "profileContactUsVisible"
    const val PROFILE_LGPD_VISIBLE = "profileLGPDVisible"
    const val PROFILE_DSR_VISIBLE = "profilePrivacyVisible"
    const val PROFILE_EMAIL_VISIBLE = "profileEmailVisible"
    const val PROFILE_MEDICAL_CARD_VISIBLE = "profileMedicalCardVisible"
    const val REVIEW_IN_APP_ENABLED = "reviewInAppEnabled"
    const val REVIEW_UPDATE_PHONE_ENABLED = "reviewUpdatePhoneEnabled"
    const val REVIEW_UPDATE_EMAIL_ENABLED = "reviewUpdateEmailEnabled"
    const val REVIEW_PROFILE_MANAGEMENT_ENABLED = "reviewProfileManagementEnabled"
    const val REVIEW_NEWS_ENABLED = "reviewNewsEnabled"
    const val REVIEW_MY_SCHEDULE_ENABLED = "reviewMyScheduleEnabled"
    const val REVIEW_CHECK_IN_ENABLED = "reviewCheckInEnabled"
    const val REVIEW_EXAM_MANUAL_ENABLED = "reviewExamManualEnabled"
    const val REVIEW_RESULTS_ENABLED = "reviewResultsEnabled"
    const val REVIEW_CONSENTS_ENABLED = "reviewConsentsEnabled"
    const val REVIEW_UPDATE_WEIGHT_HEIGHT_ENABLED = "reviewUpdateWeightHeightEnabled"
    const val REVIEW_POINT_OF_CARE_ENABLED = "reviewPointOfCareEnabled"
    const val REVIEW_MEDICINE_CONTROL_ENABLED = "reviewMedicineControlEnabled"
    const val REVIEW_ATTENDANCE_CONFIRMATION_ENABLED = "reviewAttendanceConfirmationEnabled"
    const val IS_DIGITAL_SCHEDULE_ENABLED = "hasDigitalSchedule"
    const val IS_DIGITAL_SCHEDULE_WEBVIEW = "isDigitalScheduleWebView"
    const val IS_IN_APP_BROWSER_ENABLED = "isInAppBrowserEnabled"
    const val IS_NOTIFICATION_ONBOARDING_ENABLED = "isNotificationOnboardingEnabled"
    const val REVIEW_SCHEDULE_EXAM_INSTRUCTIONS_ENABLED = "reviewScheduleExamInstructionsEnabled"
    const val WHATSAPP_SUPPORT_ENABLED = "whatsAppSupportEnabled"
    const val LOGIN_PROSPECT_ENABLED = "loginProspectEnabled"
    const val LOGIN_TOKEN_EMAIL_ENABLED = "loginTokenEmailEnabled"
    const val LOGIN_FIRST_ACCESS_ENABLED = "loginFirstAccessEnabled"
    const val IS_FIRST_TIME_LGPD_ENABLED = "isFirstTimeLGPDEnabled"
    const val PROFILE_ADDRESS_VISIBLE = "profileAddressVisible"
    const val PROFILE_HEIGHT_VISIBLE = "profileHeightVisible"
    const val PROFILE_WEIGHT_VISIBLE = "profileWeightVisible"
    const val REVIEW_UPDATE_WEIGHT_ENABLED = "reviewUpdateWeightEnabled"
    const val REVIEW_UPDATE_HEIGHT_ENABLED = "reviewUpdateHeightEnabled"
    const val REVIEW_UPDATE_ADDRESS_ENABLED = "reviewUpdateAddressEnabled"
    const val REVIEW_SCHEDULE_CANCELLATION_ENABLED = "reviewScheduleCancellationEnabled"
    const val SHOW_ONLY_UNITS_CHEDULES = "showOnlyUnitSchedules"
    const val IS_POINT_OF_CARE_BANNER_ENABLED = "isPointOfCareBannerEnabled"
    const val IS_EDIT_PROFILE_PICTURE_ENABLED = "isEditProfilePictureEnabled"
    const val WEB_VIEW_NEW_VERSION = "webViewNewVersion"
    const val IS_SCHEDULES_MENU_ENABLED = "isSchedulesMenuEnabled"
    const val IS_SCHEDULE_BOTTOMSHEET_ENABLED = "isScheduleBottomSheetEnabled"
    const val IS_PROFESSIONAL_HEALTH_REQUEST_ENABLED = "isProfessionalHealthRequestEnabled"
    const val IS_ALLOW_ACCESS_HOSPITAL_RESULTS_ENABLED = "isAllowAccessHospitalResultsEnabled"
    const val IS_IMAGE_RESULT_ALERT_ENABLED = "isImageResultAlertEnabled"

    const val ATTENDANCE_CONFIRMATION_ENABLED = "attendanceConfirmationEnabled"
    /**
     * Unlike the camelCase keys above, this one uses snake_case, so it must not be normalized.
     */
    const val SHOW_POINTS_OF_CARE_FILTER = "show_points_of_care_filter"

    /**
     * Remote Config's getBoolean gives false for a key with no fetched or default value, so an
     * unknown toggle reads as off.
     */
    fun getToggleFromRemoteConfig(toggle: String) =
        remoteConfig.getBoolean(toggle)

    /**
     * Only the first entry of each map is stored, so extra entries are ignored and an empty map
     * throws NoSuchElementException from first(). If a feature name appears twice, the later map
     * overwrites the earlier one because put reuses the same key.
     */
    fun storeFeatureToggle(sharedPref: SharedPref, features: List<Map<String, Toggle>>) {
        features.forEach {
            val toggleString = Gson().toJson(it.values.first())
            val toggle = it.keys.first()

            sharedPref.put(toggle, toggleString)
        }
    }

    /**
     * True only when the toggle is enabled and the app's VERSION_NAME ("3.12.0") is at least its
     * minVersionAndroid after toVersionNumber. A stored string that parses to null gives false.
     */
    fun getFeatureToggle(sharedPref: SharedPref, feature: String): Boolean {
        return try {
            val toggleString = sharedPref.getString(feature)
            Gson().fromJson(toggleString, Toggle::class.java)?.let { toggle ->
                toggle.enabled && BuildConfig.VERSION_NAME.toVersionNumber() >= toggle.minVersionAndroid.toVersionNumber()
            } ?: false
        } catch (_: Exception) {
            // Replacing the bad value with an empty string makes later reads take the null branch
            // instead of throwing again, because Gson parses an empty string to null.
            sharedPref.put(feature, "")
            false
        }
    }

    /**
     * Same check as getFeatureToggle, but against a per-region key. There is no fallback to the
     * plain key, so a feature stored only without a prefix reads as off once a regional is set.
     */
    fun getFeatureToggleRegional(sharedPref: SharedPref, feature: String): Boolean {
        // Declared outside the try so the catch clears the key actually read. If resolving the
        // regional throws first, the plain feature key is the one cleared.
        var key = feature
        return try {
            // For example, initials "SP" make "schedulesTab" become "sp-schedulesTab"; a missing
            // or blank regional leaves the key as the feature name alone.
            val regional = LoginUtils.getRegional(sharedPref)?.state?.initials?.lowercase() ?: ""
            val regionVariation = if (regional.isNotBlank()) "${regional}-" else ""
            key = regionVariation + feature
            val toggleString = sharedPref.getString(key)
            Gson().fromJson(toggleString, Toggle::class.java)?.let { toggle ->
                toggle.enabled && BuildConfig.VERSION_NAME.toVersionNumber() >= toggle.minVersionAndroid.toVersionNumber()
            } ?: false
        } catch (_: Exception) {
            sharedPref.put(key, "")
            false
        }
    }
}
