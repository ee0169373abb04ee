package br.com.norleno.minhaagenda

import android.app.Application
import com.facebook.stetho.Stetho

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs once per process, before any activity is created.
        Stetho.initializeWithDefaults(this)
    }
}
