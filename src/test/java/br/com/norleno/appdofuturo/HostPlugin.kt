package br.com.norleno.appdofuturo

import android.provider.Settings
import br.com.norleno.login.TestKeyStore
import br.com.norleno.minhaagenda.data.api.ApiService
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The device Robolectric gives each test, as the app needs it: Koin stopped (App.onCreate starts it for every test,
 * while Koin's context outlives a test in the sandbox), an ANDROID_ID (the home reads it; Robolectric has none), no
 * schedules API client left from an earlier test (the module builds it once, with the credentials of that test) and
 * the in-memory AndroidKeyStore (Robolectric has none; the secure preferences and the fingerprint key use it).
 */
class HostPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "device-1")
        ApiService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        TestKeyStore.install()
    }
}
