package br.com.norleno.minhaagenda.core.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The notification permission the home-visit tooltip asks for. Before API 33 notifications need no
 * runtime grant, so the check passes and nothing is requested.
 */
object NotificationPermission {

    const val REQUEST_CODE = 1001

    fun checkForNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    fun requestNotificationPermission(activity: Activity?) {
        if (activity == null || checkForNotificationPermission(activity)) return
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
    }
}
