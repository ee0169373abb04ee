package br.com.norleno.core

import android.app.Application
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp

class CoreApp: Application() {

    override fun onCreate() {
        super.onCreate()

        // Initialize Stetho
        Stetho.initializeWithDefaults(this)
        // Firebase is ready here, before TelvetraAnalytics asks for FirebaseAnalytics.
        FirebaseApp.initializeApp(this)
    }
}
