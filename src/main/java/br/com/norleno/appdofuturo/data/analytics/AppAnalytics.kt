/*
 * Logs named events to Firebase Analytics and adds brand and regional parameters to each one.
 * getInstance lazily builds a single shared instance. Callers first set the name with addEvent and
 * then call track, which logs the event and clears the name.
 */
package br.com.norleno.appdofuturo.data.analytics

import android.content.Context
import android.os.Bundle

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref

import com.google.firebase.analytics.FirebaseAnalytics

class AppAnalytics private constructor(context: Context, private var localSharedPref: SharedPref) :
    Analytics {

    companion object {
        private const val BRAND_PARAM = "brand"
        private const val REGIONAL_PARAM = "regional"
        private var instance: AppAnalytics? = null
        /**
         * Later calls return the first instance and ignore the context and sharedPref they pass
         * in.
         */
        fun getInstance(context: Context, sharedPref: SharedPref): AppAnalytics {
            if (instance == null) {
                instance = AppAnalytics(context, sharedPref)
            }
            return instance ?: AppAnalytics(context, sharedPref)
        }
    }

    private var event: String = ""
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun addEvent(event: String): Analytics {
        this.event = event
        return this
    }

    override fun track(bundle: Bundle?) {
        // A null bundle becomes a new empty one, while a bundle that is passed in is changed in
        // place.
        val params = bundle ?: Bundle()
        params.apply {
            putString(BRAND_PARAM, BuildConfig.BRAND)
            // The value is null when either the regional or its state is null.
            putString(REGIONAL_PARAM, LoginUtils.getRegional(localSharedPref)?.state?.initials)
        }
        firebaseAnalytics.logEvent(event, params)
        // The name is reset so that each track needs its own addEvent first.
        this.event = ""
    }

}
