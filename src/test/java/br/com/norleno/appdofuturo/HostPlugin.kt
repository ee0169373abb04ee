package br.com.norleno.appdofuturo

import android.provider.Settings
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The device Robolectric gives each test, as the app needs it: Koin stopped (App.onCreate starts it for every test,
 * while Koin's context outlives a test in the sandbox) and an ANDROID_ID (the home reads it; Robolectric has none).
 */
class HostPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
    }
}
