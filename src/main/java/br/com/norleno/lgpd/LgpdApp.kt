/*
 * Application entry point that turns on Stetho only for debuggable builds and then sets up Timber
 * logging through LogUtils.
 */
package br.com.norleno.lgpd

import android.app.Application
import android.content.pm.ApplicationInfo
import br.com.norleno.core.utils.LogUtils
import com.facebook.stetho.Stetho

class LgpdApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // The debuggable flag comes from the installed manifest, so release builds skip Stetho.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(this)
        }
        LogUtils.InitTimber()
    }
}
