/*
 * At application start, initialises Stetho, but only when the application flags mark the installed
 * build as debuggable.
 */
package br.com.norleno.minhaagenda

import android.app.Application
import android.content.pm.ApplicationInfo
import com.facebook.stetho.Stetho

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(this)
        }
    }
}
