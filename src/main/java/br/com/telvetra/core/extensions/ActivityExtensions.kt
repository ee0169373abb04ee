/*
 * Activity helpers for runtime permissions, a settings prompt and in-app browsing.
 * checkPermissions reads the current grant state without prompting, while checkPermissionDexter
 * runs a Dexter request and sends the outcome to one of three optional callbacks. A permanent
 * denial goes to shouldShowRationale, which a caller can pair with showDialogSettings to send the
 * user to this app's system settings page. openInAppBrowser builds a Custom Tab styled by
 * toCustomApps and launches it only when a URL is given.
 */
package br.com.telvetra.core.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import br.com.telvetra.core.R

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * True only when the permission is already granted; the user is never asked.
 */
fun Activity.checkPermissions(permission: String) =
    ActivityCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED


/**
 * Callbacks left null are skipped. onSameThread() makes Dexter deliver the listener calls on the
 * thread that called check().
 */
fun Activity.checkPermissionDexter(
    permission: String? = null,
    isGranted: (() -> Unit)? = null,
    shouldShowRationale: (() -> Unit)? = null,
    isDenied: (() -> Unit)? = null
) = Dexter.withContext(this).withPermission(permission).withListener(object :
    PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        isGranted?.invoke()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        // Once a permission is permanently denied the system prompt no longer appears, so that
        // case goes to shouldShowRationale rather than isDenied. A null response counts as an
        // ordinary denial.
        if (response?.isPermanentlyDenied == true) shouldShowRationale?.invoke()
        else isDenied?.invoke()
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest,
        token: PermissionToken?
    ) {
        // Continuing the token lets the system prompt appear with no custom explanation shown
        // first.
        token?.continuePermissionRequest()
    }
}).onSameThread().check()

fun Activity.showDialogSettings(title: Int, message: Int, isDenied: (() -> Unit)? = null) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(
            R.string.permission_settings_go,
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package URI makes the details screen open on this app's own entry.
                    intent.data = Uri.fromParts("package", this@showDialogSettings.packageName, null)
                    startActivity(intent)
                    di.dismiss()
                }
            })
        .setNegativeButton(R.string.permission_settings_not_now,
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    isDenied?.invoke()
                    di.dismiss()
                }
            })
        .create()
        .show()
}


fun Activity.openInAppBrowser(url: String?) {
    // A null URL launches nothing.
    url?.apply {
        val builder = CustomTabsIntent.Builder()
        builder.toCustomApps(this@openInAppBrowser)
        val customTabsIntent = builder.build()
        // Requests portrait orientation for the custom tab
        customTabsIntent.intent.putExtra("android.content.pm.extra.REQUESTED_ORIENTATION", 1)
        customTabsIntent.launchUrl(this@openInAppBrowser, Uri.parse(url))
    }
}

private fun CustomTabsIntent.Builder.toCustomApps(context: Context) {
    this.setShowTitle(true)
    this.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
    // Both bars use the same color resource, so the toolbar and navigation bar match.
    this.setToolbarColor(ContextCompat.getColor(context, R.color.white))
    this.setNavigationBarColor(ContextCompat.getColor(context, R.color.white))
}
