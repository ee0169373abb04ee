/*
 * Serves feature flags and values from Firebase Remote Config to the UI as LiveData. Each public
 * get method starts its own fetchAndActivate. Once that task completes, the method writes either
 * the activated value or a fixed fallback (false, an empty string or an empty list) into its
 * private MutableLiveData. Callers observe the matching public property and call the method to
 * trigger a load. The init block applies the fetch settings once, when the ViewModel is built.
 */
package br.com.norleno.minhaagenda.common.remoteConfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.norleno.core.ui.rescheduleBottomSheet.model.NewResBottomSheet
import br.com.norleno.minhaagenda.MySchedulesSettings
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

class RemoteConfigViewModel : ViewModel() {

    /**
     * Backing fields stay private so only the completion listeners below can publish values, while
     * observers see the read-only views.
     */
    private val _examsVaccineFlag = MutableLiveData<Boolean>()
    private val _scheduleReviewFlag = MutableLiveData<Boolean>()
    private val _insuranceAuthWhatsAppCapsUrl = MutableLiveData<String?>()

    val examsVaccineFlag: LiveData<Boolean>
        get() = _examsVaccineFlag

    val scheduleReviewFlag: LiveData<Boolean>
        get() = _scheduleReviewFlag

    val insuranceAuthWhatsAppCapsUrl: LiveData<String?>
        get() = _insuranceAuthWhatsAppCapsUrl

    /**
     * Default instance shared by every get method, so they all read the same activated config.
     */
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Only applies settings, a minimum fetch interval of 3600 seconds, so a fetch within an hour
     * of the last one is served from cache rather than the network.
     */
    private fun fetchAndActivateConfig() {
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()

        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
    }

    private val _scheduleBottomSheetInfo = MutableLiveData<List<NewResBottomSheet>?>()
    val scheduleBottomSheetInfo: LiveData<List<NewResBottomSheet>?>
        get() = _scheduleBottomSheetInfo

    /**
     * Picks the key by login state; when the fetch fails, observers get an empty list instead of
     * no update at all.
     */
    fun getScheduleBottomSheetInfo(isLogged: Boolean) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                if (isLogged) {
                    val loggedSchedulesJson = remoteConfig.getString("showLoggedSchedulesBottomSheet")
                    _scheduleBottomSheetInfo.value = parseJsonWithGson(loggedSchedulesJson)
                } else {
                    val unloggedSchedulesJson = remoteConfig.getString("showUnloggedSchedulesBottomSheet")
                    _scheduleBottomSheetInfo.value = parseJsonWithGson(unloggedSchedulesJson)
                }
            } else {
                _scheduleBottomSheetInfo.value = emptyList()
            }
        }
    }

    /**
     * A malformed value throws JsonSyntaxException, a subclass of JsonParseException, so it yields
     * an empty list instead of escaping the completion listener.
     */
    private fun parseJsonWithGson(jsonString: String): List<NewResBottomSheet> {
        val gson = Gson()
        val listType = object : TypeToken<List<NewResBottomSheet>>() {}.type
        return try {
            gson.fromJson(jsonString, listType)
        } catch (e: JsonParseException) {
            emptyList()
        }
    }

    init {
        fetchAndActivateConfig()
    }

    fun getExamsVaccineEnable() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                _examsVaccineFlag.value = remoteConfig.getBoolean(EXAMS_VACCINE_ENABLE)
            } else {
                _examsVaccineFlag.value = false
            }
        }
    }

    /**
     * Resolves the URL for the current regional. With a JSON object such as
     * {"SP":"a","default":"b"}, regional SP gives a and any other regional gives b. A value that
     * is not an object makes parsing throw, and the raw string is used instead. A missing entry or
     * a failed fetch publishes an empty string.
     */
    fun getInsuranceAuthWhatsAppCapsUrl() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val jsonString = remoteConfig.getString("insuranceAuthWhatsAppCapsUrl")
                // Falls back to the raw value when it is not a JSON map
                val url = try {
                    val gson = Gson()
                    val mapType = object : TypeToken<Map<String?, String?>?>() {}.type
                    val urlMap = gson.fromJson<Map<String, String>>(jsonString, mapType)
                    urlMap[MySchedulesSettings.regional] ?: urlMap.get("default")
                } catch (e: Exception) { jsonString }

                _insuranceAuthWhatsAppCapsUrl.value = url ?: ""
            } else {
                _insuranceAuthWhatsAppCapsUrl.value = ""
            }
        }
    }

    /**
     * Follows the same pattern as getExamsVaccineEnable, reading the review flag and defaulting to
     * false on failure.
     */
    fun getInternalReview() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                _scheduleReviewFlag.value = remoteConfig.getBoolean(SCHEDULE_REVIEW)
            } else {
                _scheduleReviewFlag.value = false
            }
        }
    }

    companion object {
        private const val EXAMS_VACCINE_ENABLE = "exams_vaccine_enabled"
        private const val SCHEDULE_REVIEW = "scheduleReview"
    }
}
