/*
 * Shared base for the login activities. It handles fragment navigation on one back stack, a
 * progress view found by id, and error dialogs. contactUs shows a dialog whose right button runs
 * putInContact, which reads a contact saved as JSON in shared preferences and opens either
 * WhatsApp or the dialer.
 */
package br.com.norleno.login.presentation.base

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.utils.getAvailablePhone
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.utils.DialogUtils
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import androidx.fragment.app.Fragment

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        // Pacote que representa o WhatsApp
        const val WHATSAPP_PACKAGE = "com.whatsapp"
    }

    private val gson = Gson()

    private fun getProgressView() = findViewById<View>(R.id.progress)

    fun setToolbar(toolbar: MaterialToolbar) =
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

    /**
     * Pops only while two or more entries remain. With one or none the activity finishes, so Back
     * never pops the first fragment and leaves its container empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) super.onBackPressed()
        else finish()
    }

    /**
     * Each call adds one back-stack entry, which onBackPressed counts. commitAllowingStateLoss
     * avoids throwing after state is saved, but the change may then be lost on restore.
     */
    fun addFragment(viewId: Int, fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(viewId, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun contactUs() {
        DialogUtils.contactUs(this, object : DialogUtils.DialogListener {
            override fun onBtnRightClick() = putInContact()
        })
    }

    fun putInContact() {
        val prefs = getSharedPreferences(
            "SharedPrefsLibLogin", MODE_PRIVATE
        )
        // A missing key falls back to an empty string, for which Gson returns null, so the let
        // block below is skipped.
        val json = prefs.getString("WHATSAPP_CONTACT", "")
        val phone = gson.fromJson(json, FirebasePhone::class.java)

        phone?.let { whatsapp ->
            val number = whatsapp.cac
                .replaceSpecialChars()
            if (number.isNotEmpty()) {
                // The WhatsApp link is used only when the stored flag is set and the app is
                // installed; every other case dials the number.
                if (whatsapp.isWhatsapp && verifyIfPackageExists(WHATSAPP_PACKAGE)) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number")).apply {
                            setPackage(WHATSAPP_PACKAGE)
                        })
                    } catch (e: Exception) {
                        LoginSettings.crashlytics?.recordException(e)
                        e.printStackTrace()
                    }
                } else {
                    startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${number.getAvailablePhone()}")
                        )
                    )
                }
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that case is also
     * recorded to crashlytics before returning false.
     */
    private fun verifyIfPackageExists(name: String): Boolean {
        return try {
            packageManager.getPackageInfo(name, PackageManager.GET_ACTIVITIES)
            // Package Exists in Device
            true
        } catch (e: PackageManager.NameNotFoundException) {
            LoginSettings.crashlytics?.recordException(e)
            // Package Not Exist in Device
            false
        }
    }

    fun showLoading() {
        // Does nothing when the current layout has no view with R.id.progress.
        getProgressView()?.run { visibility = View.VISIBLE }
    }

    fun hideLoading() {
        getProgressView()?.run { visibility = View.GONE }
    }

    fun showServerError() = DialogUtils.requestFailed(this)

    fun showNoConnection() = DialogUtils.noConnection(this)
}
