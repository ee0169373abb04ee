/*
 * Implements the analytics builder on FirebaseAnalytics, holding one pending event name and one
 * parameter Bundle in a cached instance. Callers set the event and parameters, then call track(),
 * which logs and resets both, so the pending state is shared by every getInstance caller until
 * then.
 */
package br.com.norleno.core.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class TelvetraAnalytics private constructor(context: Context) : Analytics {

    companion object {
        private var cachedInstance: TelvetraAnalytics? = null
        /**
         * The first call creates and caches the instance; later calls return it and ignore their
         * context.
         */
        fun getInstance(context: Context) = if (cachedInstance == null) {
            TelvetraAnalytics(context).apply {
                cachedInstance = this
            }
        } else {
            cachedInstance
        } ?: TelvetraAnalytics(context)
    }

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private var bundle = Bundle()
    private var event = ""

    override fun addEvent(event: String): Analytics = apply {
        this.event = event
    }

    override fun addParam(param: String, value: Int): Analytics = apply {
        bundle.putInt(param, value)
    }

    override fun addParam(param: String, value: String): Analytics = apply {
        bundle.putString(param, value)
    }

    override fun addParam(param: String, value: Long): Analytics = apply {
        bundle.putLong(param, value)
    }

    override fun addValue(value: Long): Analytics = apply {
        bundle.putLong("id", value)
    }

    /**
     * Clearing after logging makes the next event start empty; addValue's number is sent under the
     * "id" key of this bundle.
     */
    override fun track() {
        firebaseAnalytics.logEvent(event, bundle)
        bundle.clear()
        event = ""
    }
}
