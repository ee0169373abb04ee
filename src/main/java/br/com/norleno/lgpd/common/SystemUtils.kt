/*
 * Reads the device's current Wi-Fi IPv4 address from WifiManager and formats it as a
 * dotted-decimal string.
 */
package br.com.norleno.lgpd.common

import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter

object SystemUtils {
    fun getIp(context: Context): String {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
    }
}
