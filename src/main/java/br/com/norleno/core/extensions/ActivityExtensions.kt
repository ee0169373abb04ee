/*
 * Activity helpers for runtime permissions and web pages: a plain grant check, a Dexter request
 * that routes its outcome to optional callbacks, a dialog that opens this app's system settings
 * page, and a Custom Tab launcher styled by a private builder helper. None of the functions keeps
 * state, and each can be called on its own.
 */
package br.com.norleno.core.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import br.com.norleno.core.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * True only when the permission is already granted; it never prompts the user.
 */
fun Activity.checkPermissions(permission: String) =
    ActivityCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED

fun Activity.checkPermissionDexter(
    permission: String? = null,
    isGranted: (() -> Unit)? = null,
    shouldShowRationale: (() -> Unit)? = null,
    isDenied: (() -> Unit)? = null
) {
    // The permission is passed to Dexter as given, even when null, and onSameThread runs the
    // listener callbacks on the thread that called check.
    Dexter.withContext(this).withPermission(permission).withListener(object : PermissionListener {

        override fun onPermissionRationaleShouldBeShown(
            permission: PermissionRequest?,
            token: PermissionToken?
        ) {
            // Continuing at once lets the system prompt appear with no rationale shown first, and
            // no callback runs at this point.
            token?.continuePermissionRequest()
        }

        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
            isGranted?.invoke()
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
            // A permanent denial goes to shouldShowRationale and any other denial goes to
            // isDenied; a null response counts as not permanent.
            if (response?.isPermanentlyDenied == true) shouldShowRationale?.invoke() else isDenied?.invoke()
        }
    }).onSameThread().check()
}

fun Activity.showDialogSettings(
    @StringRes title: Int,
    @StringRes message: Int,
    isDenied: (() -> Unit)? = null
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.permission_settings_go) { dialogInterface, i ->
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI opens the settings screen on this app's own details page rather
                // than a general list.
                data = Uri.fromParts("package", packageName, null)
            }
            startActivity(intent)
            dialogInterface.dismiss()
        }.setNegativeButton(R.string.permission_settings_not_now) { dialogInterface, b ->
            isDenied?.invoke()
            // Only the negative button reports back through isDenied; the positive button just
            // leaves for settings.
            dialogInterface.dismiss()
        }.create().show()
}

fun Activity.openInAppBrowser(url: String?) {
    // A null url does nothing.
    url?.let {
        val builder = CustomTabsIntent.Builder()
        builder.toCustomApps(this)
        val customTabsIntent = builder.build()
        // Asks the custom tab to open in portrait orientation
        customTabsIntent.intent.putExtra(
            "android.content.pm.extra.REQUESTED_ORIENTATION",
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }
}

/**
 * Shows the page title, hides the share action and paints both the toolbar and the navigation bar
 * with R.color.white.
 */
private fun CustomTabsIntent.Builder.toCustomApps(context: Context) {
    setShowTitle(true)
    setShareState(CustomTabsIntent.SHARE_STATE_OFF)
    setToolbarColor(ContextCompat.getColor(context, R.color.white))
    setNavigationBarColor(ContextCompat.getColor(context, R.color.white))
}
