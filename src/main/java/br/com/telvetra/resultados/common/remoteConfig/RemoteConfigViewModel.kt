/*
 * Exposes one Firebase Remote Config boolean as LiveData and keeps a local banner-visibility flag
 * in SharedPref. Construction only applies the fetch settings. The flag gets a value only after
 * getInternalReview is called and its fetch completes, so observers of scheduleReviewFlag receive
 * nothing before that.
 */
package br.com.telvetra.resultados.common.remoteConfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.norleno.core.utils.SharedPref
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigViewModel(
    private val sharedPref: SharedPref
) : ViewModel() {

    private val _scheduleReviewFlag = MutableLiveData<Boolean>()
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    val scheduleReviewFlag: LiveData<Boolean> = _scheduleReviewFlag

    init {
        fetchAndActivateConfig()
    }

    companion object {
        private const val RESULTS_REVIEW = "resultsReview"
    }

    private fun fetchAndActivateConfig() {
        val configSettings = remoteConfigSettings {
            // Fetched values younger than one hour are reused instead of being fetched again.
            minimumFetchIntervalInSeconds = 3600
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun getInternalReview() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val result = remoteConfig.getBoolean(RESULTS_REVIEW)
                _scheduleReviewFlag.value = result
            } else {
                // A failed fetch or activation publishes false instead of leaving the value unset.
                _scheduleReviewFlag.value = false
            }
        }
    }

    /**
     * @return a state of the viewing screen result
     * review banner. True for showing and False for hidden
     * */
    fun getShowBannerReviewResults(): Boolean = sharedPref.getBoolean("SHOW_BANNER_REVIEW_RESULTS", true)

    /**
     * marks the review banner as hidden
     * */
    fun setHideBannerReviewResults() {
        sharedPref.put("SHOW_BANNER_REVIEW_RESULTS", false)
    }

}
