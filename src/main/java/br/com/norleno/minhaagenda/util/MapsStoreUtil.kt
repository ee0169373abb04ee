package br.com.norleno.minhaagenda.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/**
 * Opens the maps app's store listing, for when no app can show a route; falls back to the web
 * listing when no store app handles the market scheme (as the fragments' own openMapsStore do).
 */
fun openMapsStore(context: Context) {
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, "market://details?id=com.google.android.apps.maps".toUri())
        )
    } catch (anf: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, "http://play.google.com/store/apps/details?id=com.google.android.apps.maps".toUri())
        )
    }
}
