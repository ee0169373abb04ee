/*
 * Stores the login session and several app settings in a SharedPref store, with Gson used for the
 * structured values. Reads and writes of the current user go through one shared LoginDataStore.
 * Every other value is a plain or secure-string SharedPref entry under the constants below, and
 * objects and lists are saved as JSON text. Logging out clears the user, blanks the secure client
 * id, resets consent and clears the review-feature state. The notification prompt relies on two
 * entries: a denial counter and an enabled flag.
 */
package br.com.norleno.appdofuturo.utils

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.domain.AppUrl
import br.com.norleno.appdofuturo.domain.BrandContact
import br.com.norleno.appdofuturo.domain.BrandPhones
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.minhaagenda.domain.ScheduleAction

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object LoginUtils {
    const val REGIONAL = "REGIONAL"
    const val CONSENTS_TERM = "CONSENTS_TERM"
    const val COSMIC_CONTACT_FIREBASE = "COSMIC_CONTACT_FIREBASE"
    const val COSMIC_CONTACT_FIREBASE_LIST = "COSMIC_CONTACT_FIREBASE_LIST"
    const val SCHEDULE_MENUS_FIREBASE = "SCHEDULE_MENUS_FIREBASE"
    const val UNSUBSCRIBE_OLD_PROFILES = "UNSUBSCRIBE_OLD_PROFILES"
    const val PERMISSION_NOTIFICATION = "PERMISSION_NOTIFICATION"
    const val PERMISSION_NOTIFICATION_COUNT = "PERMISSION_NOTIFICATION_COUNT"
    const val WHATSAPP_SUPPORT_URL = "WHATSAPP_SUPPORT_URL"
    const val SCHEDULE_ACTION_FIREBASE = "SCHEDULE_ACTION_FIREBASE"
    const val ACCESS_TOKEN = "ACCESS_TOKEN"

    /**
     * This single store backs every current-user read, so the login, logout and getter methods all
     * see the same user data.
     */
    private val loginDataStore = LoginDataStore()
    private val gson = Gson()

    fun getUser(sharedPref: SharedPref): IdentityUser? = loginDataStore.getCurrent(sharedPref)

    fun login(sharedPref: SharedPref, user: IdentityUser) {
        loginDataStore.insert(user, sharedPref)
    }

    /**
     * Clears the current user and blanks the secure client id. It also resets consent, so
     * isConsentsAccepted reads false until setConsentsTerm is called again.
     */
    fun logout(sharedPref: SharedPref) {
        loginDataStore.removeUser(sharedPref)
        sharedPref.putSecureString(BuildConfig.USER_CLIENT_ID, "")

        sharedPref.put(CONSENTS_TERM, false)

        ReviewUtils.clearReviewFeature(sharedPref)
    }

    /**
     * Runs the same reset as logout, except that only the given user is removed from the store.
     */
    fun logoutUser(sharedPref: SharedPref, user: IdentityUser) {
        loginDataStore.removeSpecificUser(sharedPref, user)
        sharedPref.putSecureString(BuildConfig.USER_CLIENT_ID, "")

        sharedPref.put(CONSENTS_TERM, false)

        ReviewUtils.clearReviewFeature(sharedPref)
    }

    /**
     * Only blanks the "user_profile_session" entry. The stored user stays in loginDataStore, so
     * isLogged and hasLoginRegistered are unaffected.
     */
    fun logoff(sharedPref: SharedPref) {
     sharedPref.put("user_profile_session", "")
    }

    /**
     * Returns an empty string when there is no current user or the user has no id.
     */
    fun getClientId(sharedPref: SharedPref): String = loginDataStore.getCurrent(sharedPref)?.id?.toString() ?: ""

    fun getEncryptedClientId(sharedPref: SharedPref): String = loginDataStore.getCurrent(sharedPref)?.encriptedId ?: ""

    fun getName(sharedPref: SharedPref): String = loginDataStore.getCurrent(sharedPref)?.fullName ?: ""

    /**
     * Returns false both when getAll yields null and when it yields an empty list.
     */
    fun hasLoginRegistered(sharedPref: SharedPref): Boolean = loginDataStore.getAll(sharedPref)?.isNotEmpty() ?: false

    /**
     * Birth date and document number are read from their own BuildConfig keys, not from the user
     * record, and the document number comes from secure storage.
     */
    fun getBirthDate(sharedPref: SharedPref): String? = sharedPref.getString(BuildConfig.USER_BIRTHDATE)

    fun getDocumentNumber(sharedPref: SharedPref): String? = sharedPref.getSecureString(BuildConfig.USER_DOCUMENT_NUMBER)

    fun getProfilePicture(sharedPref: SharedPref): String = loginDataStore.getCurrent(sharedPref)?.profilePictureUrl
        ?: ""

    fun storeCheckInAcViewed(sharedPref: SharedPref) {
        sharedPref.put(BuildConfig.CHECKIN_AC_VIEWED, true)
    }

    fun getCheckInAcViewed(sharedPref: SharedPref) = sharedPref.getBoolean(BuildConfig.CHECKIN_AC_VIEWED)

    /**
     * A null regional leaves any previously stored value in place.
     */
    fun storeRegional(sharedPref: SharedPref, regional: RegionalBrands?) {
        regional?.let {
            sharedPref.put(REGIONAL, gson.toJson(regional))
        }
    }

    fun getRegional(sharedPref: SharedPref): RegionalBrands? {
        val jsonString = sharedPref.getString(REGIONAL)
        // Gson returns null for a missing or empty string, so this yields null before
        // storeRegional has run. Malformed JSON throws and is not caught here.
        return gson.fromJson(jsonString, RegionalBrands::class.java)
    }

    fun setProfilePicture(sharedPref: SharedPref, profileUrl: String) {
        sharedPref.putSecureString(BuildConfig.USER_PROFILE_PICTURE, profileUrl)
    }

    fun setConsentsTerm(sharedPref: SharedPref, isAccepted: Boolean) {
        sharedPref.put(CONSENTS_TERM, isAccepted)
    }

    fun isConsentsAccepted(sharedPref: SharedPref) = sharedPref.getBoolean(CONSENTS_TERM)

    fun setAlreadyUnsubscribeOldTopics(sharedPref: SharedPref, isSubscribed: Boolean) {
        sharedPref.put(UNSUBSCRIBE_OLD_PROFILES, isSubscribed)
    }

    fun getAlreadyUnsubscribeOldTopics(sharedPref: SharedPref) = sharedPref.getBoolean(UNSUBSCRIBE_OLD_PROFILES)

    /**
     * A null list keeps the previous menus, while an empty list overwrites them with "[]".
     */
    fun storeScheduleMenus(sharedPref: SharedPref, menus: List<FirebaseScheduleExam>?) {
        menus?.let {
            val json = gson.toJson(it)
            sharedPref.put(SCHEDULE_MENUS_FIREBASE, json)
        }
    }

    fun getScheduleMenus(sharedPref: SharedPref): List<FirebaseScheduleExam> {
        val jsonString = sharedPref.getString(SCHEDULE_MENUS_FIREBASE)
        // For example, stored orders 3, 1, 2 come back as 1, 2, 3. A missing entry yields an empty
        // list.
        return gson.fromJson(jsonString, Array<FirebaseScheduleExam>::class.java)?.asList().orEmpty().sortedBy { it.order }
    }

    fun storeContacts(sharedPref: SharedPref, contact: BrandPhones?) {
        // A null contact is written as "null", which getContacts reads back as null.
        val json = gson.toJson(contact)
        sharedPref.put(COSMIC_CONTACT_FIREBASE, json)
    }

    fun getContacts(sharedPref: SharedPref): BrandPhones? {
        val jsonString = sharedPref.getString(COSMIC_CONTACT_FIREBASE)
        return gson.fromJson(jsonString, BrandPhones::class.java)
    }

    fun storeContactsList(sharedPref: SharedPref, contact: List<BrandContact>?) {
        val json = gson.toJson(contact)
        sharedPref.put(COSMIC_CONTACT_FIREBASE_LIST, json)
    }

    fun getContactsList(sharedPref: SharedPref): List<BrandContact>? = try {
        val jsonString = sharedPref.getString(COSMIC_CONTACT_FIREBASE_LIST)
        // A missing entry makes fromJson return null, so asList throws. That exception, like
        // malformed JSON, is caught and turned into null.
        gson.fromJson(jsonString, Array<BrandContact>::class.java).asList()
    } catch (e: Exception) {
        null
    }

    /**
     * The whole AppUrl object is saved as JSON in secure storage under WHATSAPP_SUPPORT_URL.
     */
    fun storeFirebaseUrls(sharedPref: SharedPref, url: AppUrl) {
        val json = gson.toJson(url)
        sharedPref.putSecureString(WHATSAPP_SUPPORT_URL, json)
    }

    fun getFirebaseUrls(sharedPref: SharedPref): AppUrl {
        val jsonString = sharedPref.getSecureString(WHATSAPP_SUPPORT_URL)
        // A missing, empty or malformed entry gives a default AppUrl instead of null.
        return if (jsonString.isNullOrEmpty()) AppUrl() else {
            try {
                gson.fromJson(jsonString, AppUrl::class.java)
            } catch (e: JsonSyntaxException) {
                AppUrl()
            }
        }
    }

    fun storeScheduleAction(sharedPref: SharedPref, action: ScheduleAction?) {
        val json = gson.toJson(action)
        sharedPref.put(SCHEDULE_ACTION_FIREBASE, json)
    }

    fun getScheduleAction(sharedPref: SharedPref): ScheduleAction? {
        val jsonString = sharedPref.getString(SCHEDULE_ACTION_FIREBASE)
        return gson.fromJson(jsonString, ScheduleAction::class.java)
    }

    fun isLogged(sharedPref: SharedPref): Boolean {
        // True only when a current user exists and its id has a non-empty string form.
        return (loginDataStore.getCurrent(sharedPref)?.id?.toString().isNullOrEmpty().not())
    }

    fun storePermissionNotificationDenied(sharedPref: SharedPref, notificationManager: NotificationManager?) {
        // The counter goes up before the flag is written, so every call counts as one prompt
        // shown. A null manager records notifications as disabled.
        storePermissionCount(sharedPref)

        sharedPref.put(PERMISSION_NOTIFICATION, notificationManager?.areNotificationsEnabled() ?: false)
    }

    fun showNotificationPermission(sharedPref: SharedPref) =
        !sharedPref.getBoolean(PERMISSION_NOTIFICATION) && getPermissionCount(sharedPref) < 3

    fun getPermissionCount(sharedPref: SharedPref): Int = sharedPref.getInt(PERMISSION_NOTIFICATION_COUNT)

    fun storePermissionCount(sharedPref: SharedPref) {
        // A read followed by a write: a count of 2 becomes 3.
        sharedPref.put(PERMISSION_NOTIFICATION_COUNT, getPermissionCount(sharedPref) + 1)
    }

    fun storeAccessToken(sharedPref: SharedPref, accessToken: String) {
        sharedPref.put(ACCESS_TOKEN, accessToken)
    }

    /**
     * Returns an empty string when no token has been stored.
     */
    fun getAccessToken(sharedPref: SharedPref): String = sharedPref.getString(ACCESS_TOKEN) ?: ""

    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
