/*
 * Registers app-wide dependencies in a Koin module: an access-token reader, an HTTP client built
 * from stored Sensedia credentials, Firebase Remote Config and its manager, and analytics. Koin
 * builds each entry lazily through get(), so Gson, Context and SharedPref must be registered
 * elsewhere.
 */
package br.com.norleno.resultados.di

import android.content.Context
import br.com.norleno.core.analytics.Analytics
import br.com.norleno.core.network.api.interceptors.SensediaSettings
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.resultados.core.data.local.ResultsSensediaStorage
import br.com.norleno.resultados.core.data.networking.HttpClientFactory
import br.com.norleno.resultados.core.analytics.ResultsAnalytics
import br.com.norleno.resultados.core.remoteConfig.RemoteConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import org.koin.dsl.module

val sharedModule = module {
    single { TokenProvider(get<SharedPref>()) }

    single {
        // Credentials are read only once, when the client singleton is first resolved, so later
        // changes in SharedPref do not reach this client.
        val credentialsSensedia = ResultsSensediaStorage.getCredentials(get<SharedPref>())
        // The base URL comes from the JVM system property backend.url, with the literal as
        // fallback.
        val sensediaSettings = SensediaSettings(
            clientId = credentialsSensedia.clientId.toString(),
            baseUrl = System.getProperty("backend.url", "https://api.results-platform.example"),
            authorization = credentialsSensedia.authorization.toString()
        )

        HttpClientFactory.create(
            gson = get<Gson>(),
            appContext = get<Context>(),
            sensediaSettings = sensediaSettings,
            tokenProvider = get<TokenProvider>()
        )
    }


    single<FirebaseRemoteConfig> {
        FirebaseRemoteConfig.getInstance().apply {
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            // A minimum fetch interval of zero keeps fetches from being throttled by cached
            // values.
            setConfigSettingsAsync(settings)
        }
    }

    single { RemoteConfigManager(get<FirebaseRemoteConfig>()) }

    single<Analytics> { ResultsAnalytics(get<Context>(), get<SharedPref>()) }

    // factory returns a new ResultStore for each injection, unlike the singletons above.
    factory { ResultStore(get<SharedPref>()) }
}
