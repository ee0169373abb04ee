package br.com.norleno.core

import android.app.Application
import android.content.pm.ApplicationInfo
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp

class CoreApp: Application() {

    override fun onCreate() {
        super.onCreate()

        // Initialize Stetho
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(this)
        }
        // Firebase is ready here, before TelvetraAnalytics asks for FirebaseAnalytics.
        FirebaseApp.initializeApp(this)
    }
}
