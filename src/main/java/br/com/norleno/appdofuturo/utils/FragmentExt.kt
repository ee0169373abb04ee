/*
 * Permission checks through Dexter plus helpers that open system screens. When a permission is
 * granted the follow-up runs: a phone call, or a callback the caller supplies. When it is
 * permanently denied, the user is sent to this app's page in system settings, through a dialog or
 * through an intent passed to the caller. A denial that is not permanent does nothing.
 */
package br.com.norleno.appdofuturo.utils

import android.Manifest
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.norleno.appdofuturo.R
import br.com.norleno.core.utils.getAvailablePhone
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener

// SETTINGS
fun Fragment.checkCallPhonePermission(number: String?) {
    // requireActivity throws if the fragment is not attached. onSameThread delivers the listener
    // callbacks on the calling thread.
    Dexter.withContext(requireActivity())
        .withPermission(Manifest.permission.CALL_PHONE)
        .withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                this@checkCallPhonePermission.openPhoneCall(number)
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                response?.let {
                    // Only a permanent denial leads anywhere, since the system will not show its
                    // own prompt again.
                    if (it.isPermanentlyDenied) {
                        this@checkCallPhonePermission.showDialogSettings(
                            R.string.call_settings_title,
                            R.string.call_settings_msg
                        )
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
                // Shows no custom rationale and lets the system permission prompt continue.
                token?.continuePermissionRequest()
            }
        })
        .onSameThread()
        .check()
}

fun Fragment.showDialogSettings(title: Int, message: Int) {
    // Only the positive button does something: it opens this app's details settings page. The
    // negative button just closes the dialog.
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.permission_settings_go) {_,_ ->
            val intent = Intent()
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI, built from this app's package name, makes the details screen open
            // for this app and not for another.
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            this@showDialogSettings.startActivity(intent)
        }
        .setNegativeButton(R.string.permission_settings_not_now, null)
        .create()
        .show()
}

fun Fragment.openSettings() {
    val intent = Intent()
    intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", requireContext().packageName, null)
    intent.data = uri
    this@openSettings.startActivity(intent)
}

fun Activity.openSettings() {
    Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
        startActivity(this)
    }
}

/**
 * Builds the intent without starting it, so the AppCompatActivity check can pass it to its
 * launcher.
 */
fun Activity.settingsIntent() = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
    data = Uri.fromParts("package", packageName, null)
}

fun Fragment.openPhoneCall(number: String?) {
    val intent = Intent(Intent.ACTION_CALL);
    // ACTION_CALL dials at once, which is why checkCallPhonePermission calls this only after
    // CALL_PHONE is granted.
    intent.data = Uri.parse("tel:" + number?.getAvailablePhone());
    this@openPhoneCall.startActivity(intent);
}

fun Fragment.openWhatsAppUrl(url: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    // Whichever app handles ACTION_VIEW for the parsed URL opens it.
    intent.data = url?.let { Uri.parse(it) }
    this@openWhatsAppUrl.startActivity(intent)
}

fun Fragment.checkNotificationPermission(callLocationPermission: () -> Unit) {
    Dexter.withContext(requireActivity())
        .withPermissions(POST_NOTIFICATIONS)
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                report.apply {
                    // Only POST_NOTIFICATIONS is requested, so the callback runs only when
                    // notifications are allowed.
                    if (areAllPermissionsGranted()) {
                        callLocationPermission.invoke()
                    }
                    // This is checked apart from the grant branch. A permanent denial shows the
                    // settings dialog, and the callback does not run.
                    if (isAnyPermissionPermanentlyDenied)
                        this@checkNotificationPermission.showDialogSettings(
                            R.string.notification_settings_title,
                            R.string.notification_settings_msg
                        )
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }
        })
        .onSameThread()
        .check()
}

/**
 * Shows no dialog. The settings intent goes to launcher, so the caller decides how to start it and
 * what to do on return.
 */
fun AppCompatActivity.checkNotificationPermission(launcher: (Intent) -> Unit, callHomeApp: () -> Unit) {
    Dexter.withContext(this)
        .withPermissions(POST_NOTIFICATIONS)
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                report.apply {
                    if (areAllPermissionsGranted()) {
                        callHomeApp.invoke()
                    }

                    if (isAnyPermissionPermanentlyDenied) {
                        launcher.invoke(settingsIntent())
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }
        })
        .onSameThread()
        .check()

}

/**
 * Adds the fragment on top of contentMainFrame without replacing anything. The back-stack entry
 * lets Back remove it.
 */
fun AppCompatActivity.addFragment(newFragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .add(R.id.contentMainFrame, newFragment)
        .addToBackStack(null)
        .commit()
}
