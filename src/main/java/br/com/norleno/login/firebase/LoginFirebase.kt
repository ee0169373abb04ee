/*
 * Collects an event name and its parameters into one reused Bundle and passes both to
 * FirebaseAnalytics.logEvent when track is called.
 */
package br.com.norleno.login.firebase

import android.os.Bundle
import br.com.norleno.core.analytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Builder over FirebaseAnalytics: addEvent and addParam calls, then track(). Event and bundle are
 * kept until track(), so chains must not interleave.
 */
class LoginFirebase(private val firebaseAnalytics: FirebaseAnalytics) : Analytics {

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

    /**
     * Ignores the value and returns this, so calling it leaves the pending event and bundle
     * unchanged.
     */
    override fun addValue(value: Long): Analytics {
        return this
    }

    override fun track() {
        firebaseAnalytics.logEvent(event, bundle)
        // Resetting both after logging makes the next chain start empty; within one chain a
        // repeated parameter key keeps only its last value.
        event = ""
        bundle.clear()
    }
}
