/*
 * Helpers for fragments and packages: pushing a fragment over the current one, choosing the
 * package-info overload by API level, and checking whether the WhatsApp package is installed.
 */
package br.com.telvetra.resultados.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment

fun Fragment.addFragment(newFragment: Fragment, contentFragment: Int) {
    // requireActivity throws if the fragment is detached; add keeps the current fragment
    // underneath, and the back-stack entry lets Back remove the new one.
    requireActivity()
        .supportFragmentManager
        .beginTransaction()
        .add(contentFragment, newFragment)
        .addToBackStack(null)
        .commit()
}

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo = if (Build.VERSION.SDK_INT >= 33) {
    getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
} else {
    getPackageInfo(packageName, flags)
}

fun Fragment.isWhatsAppInstalled(): Boolean {
    val packageManager = requireContext().packageManager
    val installedPackages =
        packageManager.getInstalledPackages(131072)
    for (info in installedPackages) {
        if (info.packageName == "com.whatsapp") {
            return true
        }
    }
    return false
}
