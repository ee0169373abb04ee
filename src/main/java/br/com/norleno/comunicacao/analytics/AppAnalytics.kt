/*
 * Collects one Firebase Analytics event at a time: addEvent sets the name, addParam calls fill a
 * shared bundle, and track logs the event with brand and regional added, then resets. Because the
 * name and bundle live on the single shared instance, calls for different events must not
 * interleave before track.
 */
package br.com.norleno.comunicacao.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import br.com.norleno.comunicacao.ComunicationSettings
import br.com.norleno.core.analytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics

class AppAnalytics(context: Context) : Analytics {

    private val firebaseAnalytics: FirebaseAnalytics
    private var bundle: Bundle
    private var event: String

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        event = ""
        bundle = Bundle()
    }

    /**
     * Replaces any earlier name that has not yet been tracked.
     */
    override fun addEvent(event: String): Analytics {
        this.event = event
        Log.i("Firebase Analytics", event)
        return this
    }

    override fun addParam(param: String, value: String): Analytics {
        this.bundle.putString(param, value)
        return this
    }

    override fun addParam(param: String, value: Long): Analytics {
        this.bundle.putLong(param, value)
        return this
    }

    override fun addParam(param: String, value: Int): Analytics {
        this.bundle.putInt(param, value)
        return this
    }

    /**
     * Ignores the value; nothing is added to the bundle.
     */
    override fun addValue(value: Long): Analytics {
        return this
    }

    /**
     * Regional may be null and is still put under its key.
     */
    override fun track() {
        // Brand property
        this.bundle.putString(
            BRAND_PARAM,
            ComunicationSettings.brandInitials
        )

        // Regional property
        this.bundle.putString(
            REGIONAL_PARAM,
            ComunicationSettings.regional
        )


        // Logamos o evento nas respectivas plataformas analíticas
        this.firebaseAnalytics.logEvent(this.event, this.bundle)

        // Limpamos o event e bundle para o próximo tracking
        this.event = ""
        this.bundle.clear()
    }

    companion object {
        private const val BRAND_PARAM = "brand"
        private const val REGIONAL_PARAM = "regional"
        private var INSTANCE: AppAnalytics? = null
        /**
         * Creates the instance from the first context passed; later contexts are ignored.
         */
        fun getInstance(context: Context): AppAnalytics {
            if (INSTANCE == null) {
                INSTANCE = AppAnalytics(context)
            }
            return INSTANCE ?: AppAnalytics(context)
        }
    }
}
