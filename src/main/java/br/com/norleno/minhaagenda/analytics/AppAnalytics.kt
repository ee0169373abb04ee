/*
 * Builds Firebase Analytics events through a fluent chain: addEvent stores the event name, the
 * addParam overloads put typed values into one shared Bundle, and track sends them. Before
 * sending, track adds brand and regional values from MySchedulesSettings, then resets the event
 * and clears the bundle. getInstance hands out a single process-wide instance, so each chain
 * should finish with track before another starts, or their params mix in the same bundle.
 */
package br.com.norleno.minhaagenda.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import br.com.norleno.core.analytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics

class AppAnalytics private constructor(context: Context) :
    br.com.norleno.core.analytics.Analytics {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private var event: String = ""
    private var bundle: Bundle =
        Bundle()

    companion object {
        private var instance: br.com.norleno.minhaagenda.analytics.AppAnalytics? = null
        private const val BRAND_PARAM = "brand"
        private const val REGIONAL_PARAM = "regional"

        // Creates the instance on the first call and returns that same object afterwards, so the
        // context passed on later calls is not used.
        fun getInstance(context: Context): br.com.norleno.minhaagenda.analytics.AppAnalytics {
            if (instance == null) {
                instance =
                    br.com.norleno.minhaagenda.analytics.AppAnalytics(
                        context
                    )
            }

            return instance
                ?: br.com.norleno.minhaagenda.analytics.AppAnalytics(
                    context
                )
        }
    }

    /**
     * Only the latest name is kept; a second addEvent before track replaces the first.
     */
    override fun addEvent(event: String): Analytics {
        Log.d("FIREBASE-ANALYTICS:", event)
        this.event = event
        return this
    }

    override fun addParam(param: String, value: String): Analytics {
        bundle.putString(param, value)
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

    override fun addValue(value: Long): Analytics {
        return this
    }

    /**
     * Brand and regional are put last, so they overwrite any earlier params with the same keys;
     * clearing afterwards lets the next chain start with an empty bundle.
     */
    override fun track() {
        bundle.putString(BRAND_PARAM, br.com.norleno.minhaagenda.MySchedulesSettings.brandInitials)
        bundle.putString(REGIONAL_PARAM, br.com.norleno.minhaagenda.MySchedulesSettings.regional)
        firebaseAnalytics.logEvent(event, bundle)
        this.event = ""
        bundle.clear()
    }
}
