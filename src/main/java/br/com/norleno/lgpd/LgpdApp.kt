package br.com.norleno.lgpd

import android.app.Application
import br.com.norleno.core.utils.LogUtils
import com.facebook.stetho.Stetho

class LgpdApp : Application() {
    /**
     * Stetho and Timber logging start once per process, before any activity is created.
     */
    override fun onCreate() {
        super.onCreate()
        Stetho.initializeWithDefaults(this)
        LogUtils.InitTimber()
    }
}
