package br.com.norleno.appdofuturo.data.analytics

import android.os.Bundle

/**
 * Event tracking as the screens use it: addEvent names the event, track sends it with optional
 * parameters. AppAnalytics is the implementation the Hilt modules provide.
 */
interface Analytics {
    fun addEvent(event: String): Analytics
    fun track(bundle: Bundle? = null)
}
