/*
 * Forwards analytics events to Firebase Analytics through a builder-style Analytics interface.
 * Callers start with addEvent, chain addParam calls to fill one shared Bundle, and then call
 * track. track adds the brand and regional values from LgpdSettings, logs the event and resets the
 * state. The single instance is shared, so chains from different callers must not interleave.
 */
package br.com.norleno.lgpd.analytics

import android.content.Context
import android.os.Bundle
import br.com.norleno.core.analytics.Analytics
import br.com.norleno.lgpd.LgpdSettings
import com.google.firebase.analytics.FirebaseAnalytics

class AppAnalytics private constructor(context: Context) : Analytics {
    companion object {
        /**
         * Created on the first getInstance call; later calls return it and ignore the context they
         * pass.
         */
        private var instance: AppAnalytics? = null
        private const val BRAND_PARAM = "brand"
        private const val REGIONAL_PARAM = "regional"

        fun getInstance(context: Context): AppAnalytics {
            if (instance == null) {
                instance = AppAnalytics(context)
            }
            return instance ?: AppAnalytics(context)
        }
    }

    /**
     * Obtained once, from the context given when the singleton is built.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * The event name and its params build up between addEvent and track.
     */
    private var event: String = ""
    private var bundle: Bundle = Bundle()

    override fun addEvent(event: String): Analytics {
        this.event = event
        return this
    }

    override fun addParam(param: String, value: Int): Analytics {
        bundle.putInt(param, value)
        return this
    }

    override fun addParam(param: String, value: Long): Analytics {
        bundle.putLong(param, value)
        return this
    }

    override fun addParam(param: String, value: String): Analytics {
        bundle.putString(param, value)
        return this
    }

    override fun addValue(value: Long): Analytics {
        return this
    }

    override fun track() {
        bundle.apply {
            // Added at track time, these overwrite any params of the same name set earlier;
            // regional may be null.
            putString(BRAND_PARAM, LgpdSettings.brandInitials)
            putString(REGIONAL_PARAM, LgpdSettings.regional)
        }

        firebaseAnalytics.logEvent(event, bundle)

        // Clearing both lets the next chain start empty on the same reused Bundle.
        event = ""
        bundle.clear()
    }
}
