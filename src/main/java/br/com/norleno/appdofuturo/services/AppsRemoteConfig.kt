package br.com.norleno.appdofuturo.services

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object AppsRemoteConfig {

    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val firebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        return firebaseRemoteConfig
    }

    object Constants {
        const val FIRESTORE_AUTH_EMAIL = "firestore_auth_email"
        const val FIRESTORE_AUTH_PASSWORD = "firestore_auth_password"
    }

}
