/*
 * Sets up app-wide services when the process starts. Hilt injects Gson and SharedPref, and those
 * same instances are then registered in Koin next to the modules from getAppModules, so both
 * dependency graphs share one object of each. Facebook, Clarity (on matching builds only),
 * Firebase and FCM delivery-metrics export are initialized in turn, and the FCM token is fetched
 * in the background and logged.
 */
package br.com.norleno.appdofuturo

import android.app.Application
import android.util.Log
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.resultados.di.getAppModules
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject lateinit var gson: Gson
    @Inject lateinit var sharedPref: SharedPref

    override fun onCreate() {
        // Must stay first: Hilt injects the lateinit fields during super.onCreate(), so reading
        // them earlier would throw UninitializedPropertyAccessException.
        super.onCreate()

        /** ---- I N I C I A L I Z A   O   K O I N ---- **/
        startKoin {
            androidContext(this@App)
            modules(
                    *getAppModules().toTypedArray(),
                    module {
                        // Wraps the already-injected instance, so Koin consumers get the same
                        // object as Hilt consumers rather than a second copy.
                        single { sharedPref }
                        single { gson }
                    }
            )
        }

        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        // Checks are case-insensitive substring matches, e.g. a flavor named "HotProd" lowercases
        // to "hotprod" and matches "hot".
        if ((BuildConfig.FLAVOR).lowercase().contains("hot") &&
            BuildConfig.BUILD_TYPE.lowercase().contains("release")
        ) {
            //Clarity
            val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID", logLevel = LogLevel.Verbose)
            Clarity.initialize(applicationContext , config)
        }

        FirebaseApp.initializeApp(this)

        // para ativar o envio de métricas de entrega para o BigQuery
        FirebaseMessaging.getInstance().deliveryMetricsExportToBigQueryEnabled()
        // Turns on FCM delivery-metrics export to BigQuery for this app instance.
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)

        // Runs asynchronously; onCreate returns without waiting, and the listener fires later on
        // completion.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.d(
                                "FIREBASE TOKEN:",
                                "Fetching FCM registration token failed",
                                task.exception
                        )
                        // Returns early so that task.result, which is unavailable on a failed
                        // task, is never read.
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result
                    Log.d("FIREBASE TOKEN", token)

                }
        )
    }
}
