package br.com.telvetra

import android.app.Application
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp

class CoreApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Both run in Application.onCreate, so they are ready before any activity starts.
        Stetho.initializeWithDefaults(this)
        FirebaseApp.initializeApp(this)
    }
}
