/*
 * Implements Analytics on top of Firebase Analytics as a builder. addEvent and addParam store the
 * pending name and params on the instance, and track sends them as one event and then clears them.
 */
package br.com.norleno.resultados.core.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

import br.com.norleno.core.analytics.Analytics
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.utils.SharedPref

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class ResultsAnalytics(context: Context, sharedPref: SharedPref): Analytics {

    companion object {
        const val REGIONAL = "REGIONAL"
        private const val BRAND_PARAM = "brand"
        private const val REGIONAL_PARAM = "regional"
        private const val TAG = "FIREBASE-ANALYTICS"
    }

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val bundle = Bundle()

    private val jsonRegional = sharedPref.getString(REGIONAL)

    /**
     * Parsed once at construction from the stored REGIONAL JSON, so later changes to that
     * preference are not seen. A null result just leaves out the regional param.
     */
    val regional = Gson().fromJson(jsonRegional, RegionalBrands::class.java)

    private var event: String? = null

    override fun addEvent(event: String): Analytics = apply {
        Log.d(TAG, "Event: $event")
        this.event = event
    }

    override fun addParam(param: String, value: String): Analytics = apply {
        bundle.putString(param, value)
    }
    
    override fun addParam(param: String, value: Int): Analytics = apply {
        bundle.putInt(param, value)
    }

    override fun addParam(param: String, value: Long): Analytics = apply {
        bundle.putLong(param, value)
    }

    /**
     * Accepts the value and drops it.
     */
    override fun addValue(value: Long): Analytics = this

    // Logs the pending event with its params plus brand and regional, then clears them
    override fun track() {
        // With a null or empty name nothing is logged and reset is skipped, so any params stay
        // pending for the next event.
        event?.takeUnless { it.isEmpty() }?.also { tag ->
            val bundle = Bundle(this.bundle)
            // Brand and regional go on the copy, so they never leak into the pending params.
            bundle.putString(BRAND_PARAM, "FM")
            regional?.run {
                state?.let {
                    bundle.putString(REGIONAL_PARAM, it.initials)
                }
            }
            firebaseAnalytics.logEvent(tag, bundle)
            reset()
        }
    }

    private fun reset() {
        event = null
        bundle.clear()
    }
}
