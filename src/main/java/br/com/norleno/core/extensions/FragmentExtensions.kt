/*
 * Fragment versions of the activity helpers, plus guards for Navigation. Every navigateSafe
 * overload gates on mayNavigate, which keeps the last destination id it saw as a tag on the
 * fragment's view. A repeated navigate call made after the controller has already moved elsewhere
 * is therefore dropped. waitForTransition holds the enter transition until the target view is
 * about to draw. The permission, dialog and browser helpers resolve a context through
 * requireContext or activity, so they expect the fragment to be attached.
 */
package br.com.norleno.core.extensions

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import br.com.norleno.core.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

fun Fragment.waitForTransition(targetView: View) {
    // Postponing first and then starting on the first pre-draw of targetView lets the transition
    // see the view laid out; OneShotPreDrawListener removes itself after firing once.
    postponeEnterTransition()
    OneShotPreDrawListener.add(targetView) { startPostponedEnterTransition() }
}

/**
 * Navigates by destination or action id, and ignores the call once navigation has left the
 * destination recorded for this fragment.
 */
fun Fragment.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    if (mayNavigate()) {
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
    }
}

/**
 * The same guard applies to deep links, so a second link fired after the first has already
 * navigated is ignored.
 */
fun Fragment.navigateSafe(
    deepLink: Uri,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    if (mayNavigate()) {
        findNavController().navigate(deepLink, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) {
    if (mayNavigate()) findNavController().navigate(directions, navOptions)
}

fun Fragment.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras) {
    if (mayNavigate()) {
        findNavController().navigate(directions, navigatorExtras)
    }
}

// Navigates only while the current destination is still the one tagged on this fragment's view
fun Fragment.mayNavigate(): Boolean {
    val navController = findNavController()
    val currentDestinationId = navController.currentDestination?.id
    // With no tag yet, the id is compared with itself and passes. Example: the first call sees 7
    // == 7 and stores 7. If navigation then moves the controller to 9 while this view still
    // exists, the next call compares 9 with 7 and returns false. A null current destination also
    // passes, as null equals null.
    val isNavigationUpToDate =
        currentDestinationId == (view?.getTag(R.id.tag_navigation_destination_id)
            ?: currentDestinationId)
    if (isNavigationUpToDate) {
        // Without a view nothing is stored, so the check then passes on every call.
        view?.setTag(R.id.tag_navigation_destination_id, currentDestinationId)
        return true
    }
    return false
}

/**
 * requireContext throws if the fragment is detached, so this must run while it is attached.
 */
fun Fragment.checkPermissions(permission: String) =
    ActivityCompat.checkSelfPermission(
        requireContext(),
        permission
    ) == PackageManager.PERMISSION_GRANTED

fun Fragment.checkPermissionDexter(
    permission: String? = null,
    isGranted: (() -> Unit)? = null,
    shouldShowRationale: (() -> Unit)? = null,
    isDenied: (() -> Unit)? = null
) {
    // Same flow as the activity version, but the context comes from requireContext, so calling it
    // on a detached fragment throws before any request starts.
    Dexter.withContext(requireContext()).withPermission(permission)
        .withListener(object : PermissionListener {

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }

            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                isGranted?.invoke()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                // A permanent denial goes to shouldShowRationale; a plain denial or a null
                // response goes to isDenied.
                if (response?.isPermanentlyDenied == true) shouldShowRationale?.invoke() else isDenied?.invoke()
            }
        }).onSameThread().check()
}

fun Fragment.showDialogSettings(
    @StringRes title: Int,
    @StringRes message: Int,
    isDenied: (() -> Unit)? = null
) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.permission_settings_go) { dialogInterface, i ->
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package name comes from requireContext, so pressing the button after the
                // fragment detaches throws.
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
            // Fragment.startActivity goes through the host, which also needs the fragment to be
            // attached when the button is pressed.
            startActivity(intent)
            dialogInterface.dismiss()
        }.setNegativeButton(R.string.permission_settings_not_now) { dialogInterface, b ->
            isDenied?.invoke()
            dialogInterface.dismiss()
        }.create().show()
}

fun Fragment.openInAppBrowser(url: String?) {
    url?.let {
        // With no host activity the call quietly does nothing, as it does for a null url.
        activity?.let { act ->
            val builder = CustomTabsIntent.Builder()
            builder.toCustomApps(act)
            val customTabsIntent = builder.build()
            // Asks the custom tab to open in portrait orientation
            customTabsIntent.intent.putExtra(
                "android.content.pm.extra.REQUESTED_ORIENTATION",
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            )
            customTabsIntent.launchUrl(act, Uri.parse(url))
        }
    }
}

/**
 * Kept private to this file, so it does not clash with the same-named builder helper in the
 * activity extensions.
 */
private fun CustomTabsIntent.Builder.toCustomApps(context: Context) {
    setShowTitle(true)
    setShareState(CustomTabsIntent.SHARE_STATE_OFF)
    setToolbarColor(ContextCompat.getColor(context, R.color.white))
    setNavigationBarColor(ContextCompat.getColor(context, R.color.white))
}
