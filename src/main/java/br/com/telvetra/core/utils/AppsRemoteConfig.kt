/*
 * Supplies the app's Firebase Remote Config instance with a minimum fetch interval of one hour,
 * and holds two string key constants.
 */
package br.com.telvetra.core.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object AppsRemoteConfig {

    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig.apply {
            // The settings are applied asynchronously, so the instance is returned before that
            // task completes.
            setConfigSettingsAsync(
                remoteConfigSettings {
                    minimumFetchIntervalInSeconds = 3600
                }
            )
        }
    }

    object Constants {
        const val FIRESTORE_AUTH_EMAIL = "firestore_auth_email"
        const val FIRESTORE_AUTH_PASSWORD = "firestore_auth_password"
    }
}
