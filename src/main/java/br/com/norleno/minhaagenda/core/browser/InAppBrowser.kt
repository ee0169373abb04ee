package br.com.norleno.minhaagenda.core.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a page (the home-visit tracking map) in a Custom Tab over the app.
 */
object InAppBrowser {

    fun openUrlInBrowser(context: Context, url: String) {
        val intent = CustomTabsIntent.Builder().setShowTitle(true).build()
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.launchUrl(context, Uri.parse(url))
    }
}
