package br.com.telvetra

import android.app.Application
import android.content.pm.ApplicationInfo
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp

class CoreApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Both run in Application.onCreate, so they are ready before any activity starts; the inspector only in debuggable builds.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(this)
        }
        FirebaseApp.initializeApp(this)
    }
}
