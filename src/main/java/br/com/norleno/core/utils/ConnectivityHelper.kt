package br.com.norleno.core.utils

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityHelper {
    /** True when the device has a connected network. */
    @Suppress("DEPRECATION")
    fun on(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
