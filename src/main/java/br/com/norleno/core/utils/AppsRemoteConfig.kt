package br.com.norleno.core.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

/**
 * Helper to configure Firebase Remote Config values.
 */
object AppsRemoteConfig {
    /**
     * All keys for remote config.
     */
    object Constants {
        /**
         * These are names of keys looked up in Remote Config, not the values themselves.
         */
        const val FIRESTORE_AUTH_EMAIL = "firestore_auth_email"
        const val FIRESTORE_AUTH_PASSWORD = "firestore_auth_password"
    }

    /**
     * @return [FirebaseRemoteConfig] with a minimum fetch interval of one hour.
     */
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig.also {
            it.setConfigSettingsAsync(
                remoteConfigSettings {
                    // 3600 seconds is one hour; fetches sooner than that return the cached values.
                    minimumFetchIntervalInSeconds = 3600
                }
            )
        }
    }
}
