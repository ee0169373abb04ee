package br.com.norleno.appdofuturo

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** App.onCreate starts Koin for every test, while Koin's context outlives a test in the sandbox: stop it first. */
class StopKoinPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
