/*
 * Fragment versions of the activity helpers, plus guarded navigation. Each navigateSafe overload
 * asks mayNavigate first. mayNavigate stores the current destination id on the fragment's view and
 * then allows navigation only while the controller's current destination still matches that id. A
 * repeated navigate call from a screen that has already left is therefore dropped.
 * waitForTransition holds the enter transition until a chosen view is about to draw. The
 * permission, settings-dialog and Custom Tab helpers work like the activity versions but take
 * their context from requireContext() or the host activity.
 */
package br.com.telvetra.core.extensions

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.annotation.IdRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

import br.com.telvetra.core.R

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * The postponed transition starts at the target view's first pre-draw. The listener removes itself
 * after firing, so the transition resumes only once.
 */
fun Fragment.waitForTransition(targetView: View) {
    postponeEnterTransition()
    OneShotPreDrawListener.add(targetView) { startPostponedEnterTransition() }
}

fun Fragment.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // When the guard fails the call is silently ignored rather than thrown.
    if (mayNavigate()) {
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
    }
}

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
    if (mayNavigate()) {
        findNavController().navigate(directions, navOptions)
    }
}

fun Fragment.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras) {
    if (mayNavigate()) {
        findNavController().navigate(directions, navigatorExtras)
    }
}

// Allows navigation only while the destination tagged on this fragment's view is still the current one
fun Fragment.mayNavigate() : Boolean {
    val navController = findNavController()
    val currentDestinationId = navController.currentDestination?.id
    // A missing tag falls back to the current destination, so the first call always passes and
    // fixes the fragment's own destination.
    val destinationIdFromView = view?.getTag(R.id.tag_navigation_destination_id).takeIf { id -> id != null } ?: currentDestinationId
    return if (currentDestinationId == destinationIdFromView) {
        // Writing the tag is what makes later calls compare against the original destination
        // instead of the new one.
        view?.setTag(R.id.tag_navigation_destination_id, destinationIdFromView)
        true
    } else false
}


/**
 * requireContext() throws when the fragment is not attached, so call this only while it is
 * attached.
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
) = Dexter.withContext(requireContext()).withPermission(permission).withListener(object :
    PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        isGranted?.invoke()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        // A permanent denial goes to shouldShowRationale and anything else, including a null
        // response, goes to isDenied.
        if (response?.isPermanentlyDenied == true) shouldShowRationale?.invoke()
        else isDenied?.invoke()
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }
}).onSameThread().check()

fun Fragment.showDialogSettings(title: Int, message: Int, isDenied: (() -> Unit)? = null) {
    AlertDialog.Builder(this.activity).setTitle(title).setMessage(message)
        .setPositiveButton(
            R.string.permission_settings_go,
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package URI opens the system details page for this app.
                    intent.data = Uri.fromParts("package", requireContext().packageName, null)
                    startActivity(intent)
                    di.dismiss()
                }
            })
        .setNegativeButton(R.string.permission_settings_not_now,
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    // Choosing "not now" reports a denial before the dialog closes.
                    isDenied?.invoke()
                    di.dismiss()
                }
            })
        .create()
        .show()
}


fun Fragment.openInAppBrowser(url: String?){
    url?.apply {
        // Without a host activity, nothing is launched.
        activity?.let {
            val builder = CustomTabsIntent.Builder()
            builder.toCustomApps(context = it)
            val customTabsIntent = builder.build()
            // Requests portrait orientation for the custom tab
            customTabsIntent.intent.putExtra("android.content.pm.extra.REQUESTED_ORIENTATION", 1)
            customTabsIntent.launchUrl(it, Uri.parse(url))
        }
    }
}

/**
 * Because this helper is private to its file, it does not clash with the same-named helper in the
 * activity extensions.
 */
private fun CustomTabsIntent.Builder.toCustomApps(context: Context){
    this.setShowTitle(true)
    this.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
    this.setToolbarColor(ContextCompat.getColor(context, R.color.white))
    this.setNavigationBarColor(ContextCompat.getColor(context, R.color.white))
}
