/*
 * Logs events to Firebase Analytics through one shared instance. Callers set an event name and
 * params on the instance, then call track, which logs them together and resets both. Because this
 * state lives in the single instance, each event's calls must end with track before the next event
 * begins.
 */
package br.com.telvetra.core.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class TelvetraAnalytics private constructor(context:Context) : Analytics {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private var bundle: Bundle = Bundle()
    private var event = ""

    companion object {

        private var INSTANCE: TelvetraAnalytics? = null

        fun getInstance(context:Context): TelvetraAnalytics {

            if (INSTANCE == null){
                INSTANCE = TelvetraAnalytics(context)
            }
            return INSTANCE ?: TelvetraAnalytics(context)
        }
    }


    //region basic features
    override fun addEvent(event: String): Analytics {
        this.event = event
        return this
    }

    override fun addParam(param: String, value: Int): Analytics {
        bundle.putInt(param, value )
        return this
    }

    override fun addParam(param: String, value: String): Analytics {
        bundle.putString(param, value )
        return this
    }

    override fun addParam(param: String, value: Long): Analytics {
        bundle.putLong(param, value )
        return this
    }

    override fun addValue(value:Long): Analytics {
        // The fixed key "id" means addValue and addParam("id", …) overwrite each other.
        bundle.putLong("id", value )
        return this
    }
    //endregion


    //region Perform track
    override fun track(){
        firebaseAnalytics.logEvent(event, bundle)
        // Clearing here means the next event starts with no params left over.
        bundle.clear()
        event = ""
    }
    //endregion
}
