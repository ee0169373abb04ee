/*
 * Implements the Analytics builder on top of Firebase Analytics as a process-wide instance that is
 * created on first use. Callers name the event with addEvent, attach typed parameters with
 * addParam, and then call track, which logs the event with the gathered Bundle and resets both.
 * The name and the bundle are shared fields, so builder chains from different callers must not
 * interleave before track.
 */
package br.com.norleno.medicamentos.firebase

import android.content.Context
import android.os.Bundle

import br.com.telvetra.core.analytics.Analytics

import com.google.firebase.analytics.FirebaseAnalytics

class MedicamentosAnalytics private constructor(context: Context) : Analytics {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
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

    /**
     * Clearing only after logEvent lets the next chain start empty; parameters added without a
     * later track stay pending for the next event.
     */
    override fun track() {
        firebaseAnalytics.logEvent(event, bundle)
        event = ""
        bundle.clear()
    }

    companion object {
        private var instance : MedicamentosAnalytics? = null

        /**
         * Only the first call builds the instance, and later calls return that same object
         * whatever context they pass.
         */
        fun getInstance(context: Context) : MedicamentosAnalytics {
            if (instance == null) {
                instance = MedicamentosAnalytics(context)
            }
            return instance ?: MedicamentosAnalytics(context)
        }
    }
}
