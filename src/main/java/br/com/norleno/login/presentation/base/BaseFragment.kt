/*
 * Fragment-side counterpart of BaseActivity: it drives the host activity's back stack and progress
 * view, shows dialogs and starts contact intents. putInContact and the no-argument callToCAC both
 * read the contact stored as JSON in shared preferences. The first may open WhatsApp, while the
 * second only opens the dialer, and callToCAC(phoneNumber) dials a given number. Every method here
 * needs the fragment attached, since requireActivity and requireContext throw otherwise.
 */
package br.com.norleno.login.presentation.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.utils.getAvailablePhone
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.utils.DialogUtils
import com.google.gson.Gson

abstract class BaseFragment : Fragment() {

    val gson = Gson()

    /**
     * Looks up the progress view in the activity's layout, not in the fragment's own view.
     */
    private fun getProgressView() = requireActivity().findViewById<View>(R.id.progress)

    /**
     * Uses the activity's fragment manager, so the entry lands on the same back stack that
     * BaseActivity.onBackPressed counts.
     */
    fun addFragment(viewId: Int, fragment: Fragment) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(viewId, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun showLoading() {
        getProgressView()?.run { visibility = View.VISIBLE }
    }

    fun hideLoading() {
        getProgressView()?.run { visibility = View.GONE }
    }

    fun showServerError() = DialogUtils.requestFailed(requireContext())

    fun showNoConnection() = DialogUtils.noConnection(requireContext())

    /**
     * Forwards the dialog's right and left button clicks to the given lambdas.
     */
    fun showDuplicateRegister(onRightClick: () -> Unit, onLeftClick: () -> Unit) =
        DialogUtils.duplicateRegisterError(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() = onRightClick.invoke()
            override fun onBtnLeftClick() = onLeftClick.invoke()
        })

    fun putInContact() {
        val prefs = requireActivity().getSharedPreferences(
            "SharedPrefsLibLogin",
            Context.MODE_PRIVATE
        )
        val json = prefs.getString("WHATSAPP_CONTACT", "")
        // An absent key yields an empty string, for which Gson returns null, so nothing is
        // started.
        val phone = gson.fromJson(json, FirebasePhone::class.java)

        phone?.let { whatsapp ->
            val number = whatsapp.cac
                .replaceSpecialChars()
            if (number.isNotEmpty()) {
                // Same choice as in BaseActivity: WhatsApp only when flagged and installed,
                // otherwise the dialer.
                if (whatsapp.isWhatsapp && verifyIfPackageExists(BaseActivity.WHATSAPP_PACKAGE)) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number")).apply {
                            setPackage(BaseActivity.WHATSAPP_PACKAGE)
                        })
                    } catch (e: Exception) {
                        LoginSettings.crashlytics?.recordException(e)
                    }
                } else {
                    startActivity(Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${number.getAvailablePhone()}")
                    })
                }
            }
        }
    }

    /**
     * Dials the stored number even when it is flagged for WhatsApp, and does nothing if no contact
     * is stored or the number comes out empty.
     */
    fun callToCAC() {
        val prefs = requireActivity().getSharedPreferences(
            "SharedPrefsLibLogin", Context.MODE_PRIVATE
        )
        val json = prefs.getString("WHATSAPP_CONTACT", "")
        val phone = gson.fromJson(json, FirebasePhone::class.java)

        phone?.let { whatsapp ->
            val number = whatsapp.cac
                .replaceSpecialChars()
            if (number.isNotEmpty()) {
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${number.getAvailablePhone()}")
                })
            }
        }
    }

    /**
     * Bypasses the stored contact and the empty check; the given number goes straight into the
     * tel: URI after getAvailablePhone.
     */
    fun callToCAC(phoneNumber: String) {
        startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${phoneNumber.getAvailablePhone()}")
        })
    }

    /**
     * Absent packages are recorded to crashlytics as well as reported as false.
     */
    private fun verifyIfPackageExists(name: String): Boolean {
        return try {
            requireActivity().packageManager.getPackageInfo(name, PackageManager.GET_ACTIVITIES)
            // Package Exists in Device
            true
        } catch (e: PackageManager.NameNotFoundException) {
            LoginSettings.crashlytics?.recordException(e)
            // Package Not Exist in Device
            false
        }
    }
}
