package br.com.telvetra.resultados.firebase

import android.os.Bundle
import br.com.norleno.core.analytics.Analytics
import br.com.telvetra.resultados.ResultSettings
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Tagging of the results screens: add calls gather one event and its parameters, track logs them
 * with the brand and regional of the results settings and clears both.
 */
class ResultadosAnalytics(private val firebaseAnalytics: FirebaseAnalytics) : Analytics {

    private var event: String = ""
    private var bundle: Bundle = Bundle()

    override fun addEvent(event: String): Analytics = apply { this.event = event }

    override fun addParam(param: String, value: Int): Analytics = apply { bundle.putInt(param, value) }

    override fun addParam(param: String, value: Long): Analytics = apply { bundle.putLong(param, value) }

    override fun addParam(param: String, value: String): Analytics = apply { bundle.putString(param, value) }

    override fun addValue(value: Long): Analytics = apply { bundle.putLong(FirebaseAnalytics.Param.VALUE, value) }

    override fun track() {
        if (event.isEmpty()) return
        ResultSettings.brandInitials?.let { bundle.putString("brand", it) }
        ResultSettings.regional?.let { bundle.putString("regional", it) }
        firebaseAnalytics.logEvent(event, bundle)
        event = ""
        bundle = Bundle()
    }
}
