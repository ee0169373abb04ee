/*
 * Base fragment that screens extend to get shared helpers: permission-checked phone calls,
 * WhatsApp links, retry dialogs and an inline error view, and sharing an exam-instructions PDF.
 * The contact phones and schedule menus are fetched through FirebaseRepository and written into
 * the shared MySchedulesSettings object, not returned. openContactUs reads that object, so it does
 * nothing until getContactsPhone or getContactsFirebasePhone has stored a phone. PDF sharing
 * stores the created Uri or File in lateinit fields, and sharePdfLauncher deletes the PDF once the
 * launched activity returns.
 */
package br.com.norleno.minhaagenda.common.ui

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.content.Intent
import android.content.Intent.ACTION_CALL
import android.content.Intent.ACTION_VIEW
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import br.com.norleno.core.extensions.checkPermissionDexter
import br.com.norleno.core.extensions.checkPermissions
import br.com.norleno.core.network.models.firebase.CosmicContact
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.core.repository.FirebaseRepository
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.PdfHelper
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getAvailablePhone
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.common.ConnectionListener
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.exceptions.ErrorResponse
import br.com.norleno.minhaagenda.extensions.toRegionalPhones
import br.com.norleno.minhaagenda.util.DisclosureUtil
import br.com.norleno.minhaagenda.util.RescheduleDialogUtil.ModalType
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File

open class BaseFragment : Fragment() {

    private var baseViewModel: ViewModel? = null

    /**
     * Open so subclasses can override it; the base version only keeps the reference.
     */
    open fun initViewModel(viewModel: ViewModel?) {
        this.baseViewModel = viewModel
    }

    fun getCurrentFragment(): Fragment? {
        // requireActivity throws if the fragment is not attached. The result is whatever fragment
        // currently sits in the activity's contentMainFrame container, which may be a different
        // fragment from this one.
        return requireActivity().supportFragmentManager.findFragmentById(R.id.contentMainFrame)
    }

    open fun checkCallPhoneStoragePermission(number: String?) {
        /** DEXTER LIB TO RUNTIME PERMISSIONS */
        Dexter.withContext(requireContext())
            .withPermissions(CALL_PHONE)
            .withListener(object : MultiplePermissionsListener {
                // The two checks are independent. A granted CALL_PHONE starts the call. A
                // permanent denial instead sends the user toward system settings, because the
                // runtime prompt can no longer appear.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    report.run {
                        if (areAllPermissionsGranted()) {
                            openPhoneCall(number)
                        }
                        if (isAnyPermissionPermanentlyDenied) {
                            showDialogSettings(R.string.call_settings_title, R.string.call_settings_msg)
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // No rationale is shown to the user here. The request simply goes on, so the
                    // system prompt appears again.
                    token?.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

    open fun showDialogSettings(title: Int, message: Int) {
        AlertDialog.Builder(activity, R.style.CustomAlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.permission_settings_go) { _, _ ->
                val intent = Intent().apply {
                    action = ACTION_APPLICATION_DETAILS_SETTINGS
                    // A "package" URI with this app's package name opens this app's details page
                    // in system settings. From there the user can grant a permission that was
                    // permanently denied.
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            }
            .setNegativeButton(R.string.permission_settings_not_now, null)
            .create()
            .show()
    }

    open fun openWhatsApp(number: String?, modalType: ModalType? = null) {
        // Any modalType other than RESCHEDULE or CANCEL, including null, sends an empty prefilled
        // text.
        val message = when (modalType) {
            ModalType.RESCHEDULE -> getString(R.string.whatsapp_msg_reschedule)
            ModalType.CANCEL -> getString(R.string.whatsapp_msg_cancel)
            else -> ""
        }
        
        val fixedNumber = number?.run {
            // Numbers without the country code get it prepended. For example, "11999990000"
            // becomes "+5511999990000", and "+5511999990000" is kept as is.
            if (!contains("+55")) {
                StringBuilder().append("+55").append(number).toString()
            } else {
                number
            }
        }

        val dataWhatsApp = StringBuilder("https://api.whatsapp.com/send?phone=").append(fixedNumber).append("&text=").append(message).toString()
        val intent = Intent(ACTION_VIEW).apply {
            data = Uri.parse(dataWhatsApp)
        }
        startActivity(intent)
    }

    open fun openWhatsAppUrl(url: String) {
        val intent = Intent(ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    open fun openPhoneCall(number: String?) {
        // The number is passed through getAvailablePhone before it becomes the tel: URI.
        // ACTION_CALL dials directly, so callers reach this only after CALL_PHONE has been
        // granted.
        val phone = number?.getAvailablePhone()
        val intent = Intent(ACTION_CALL).apply { data = Uri.parse("tel:" + phone) }
        startActivity(intent)
    }

    fun showNoConnection(listener: ConnectionListener) {
        // The retry here is tied to the dialog's single button. showServiceError below uses the
        // right button instead.
        DialogHelper.noConnection(requireContext(), object : DialogUtils.DialogListener {
            override fun onSimpleBtnClick() {
                listener.onTryAgainClicked()
            }
        })
    }

    fun showServiceError(listener: ConnectionListener) {
        DialogHelper.requestFailed(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                listener.onTryAgainClicked()
            }
        })
    }

    fun showGenericError(errorCode: Int, listener: ConnectionListener) {
        // If the fragment has no view yet, or its view is gone, nothing is shown. Each child view
        // is nullable, so a layout without some of these ids still works for the ids it has.
        val rootView = view ?: return
        val llErrorView: View? = rootView.findViewById(R.id.errorContainer)
        val ivError: ImageView? = rootView.findViewById(R.id.ivError)
        val tvErrorMsg: TextView? = rootView.findViewById(R.id.tvErrorMsg)
        val tvErrorTitle: TextView? = rootView.findViewById(R.id.tvErrorTitle)
        val tvErrorTryAgain: TextView? = rootView.findViewById(R.id.tvErrorTryAgain)
        if (errorCode == ErrorResponse.NO_CONNECTION) {
            ivError?.setImageResource(R.drawable.ic_no_connection)
            tvErrorTitle?.text = getString(R.string.no_internet_title)
            tvErrorMsg?.text = getString(R.string.no_internet_message)
        } else {
            ivError?.setImageResource(br.com.norleno.core.R.drawable.ic_service_error)
            val sb = SpannableStringBuilder()
                .append(getString(R.string.ip_error_message))
            val boldSpan = StyleSpan(Typeface.BOLD)
            // start marks where the contact-us text begins, so only that appended part becomes
            // bold.
            val start = sb.length
            // setSpan is called on the builder returned by append, so the colour span lands on sb
            // at the fixed offsets 85 to 102, end exclusive, whatever the two strings contain. sb
            // must be at least 102 characters long, or setSpan throws IndexOutOfBoundsException.
            sb.append(getString(R.string.ip_contact_us))
                .setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primaryPure)),
                    85,
                    102,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            sb.setSpan(boldSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvErrorMsg?.text = sb
            tvErrorMsg?.setOnClickListener { openContactUs() }
        }
        llErrorView?.visibility = View.VISIBLE
        // The listener is notified first, and then the error container is hidden.
        tvErrorTryAgain?.setOnClickListener {
            listener.onTryAgainClicked()
            llErrorView?.visibility = View.GONE
        }
    }

    fun hideGenericError() {
        view?.findViewById<View>(R.id.errorContainer)?.visibility = View.GONE
    }

    fun openContactUs() {
        // Nothing happens when no phone has been loaded into MySchedulesSettings yet. Otherwise
        // the call goes through the CALL_PHONE permission flow with the cac number.
        MySchedulesSettings.firebasePhone?.also { firebasePhone ->
            checkCallPhoneStoragePermission(firebasePhone.cac)
        }
    }

    // Loads the regional contact phones, falling back to the brand phones
    fun getContactsPhone() {
        FirebaseRepository.getInstance(requireContext(), object : FirebaseRepository.OnFirebaseListener {
            override fun onSuccess(phone: FirebasePhone?) {
                phone?.let { MySchedulesSettings.firebasePhone = phone }
            }

            // If no regional phones come back, this falls back to the brand phones. The isAdded
            // check is needed because getContactsFirebasePhone calls requireContext, which throws
            // once the fragment has been detached during the async request.
            override fun onCosmicContactsSuccess(contacts: List<CosmicContact>) {
                contacts.toRegionalPhones()?.run {
                    MySchedulesSettings.firebasePhone = this
                } ?: run { if (isAdded) getContactsFirebasePhone() }
            }

            override fun onMenusScheduleSuccess(menus: List<FirebaseScheduleExam>) {
                /* no-op */
            }
            override fun onError(error: Exception?) {
                /* no-op */}
        }).getPhonesByRegional(MySchedulesSettings.brandInitials)
    }

    fun getContactsFirebasePhone(){
        FirebaseRepository.getInstance(requireContext(), object : FirebaseRepository.OnFirebaseListener {
            override fun onSuccess(phone: FirebasePhone?) {
                // A null phone leaves any value already stored in MySchedulesSettings unchanged.
                phone?.let { MySchedulesSettings.firebasePhone = phone }
            }

            override fun onCosmicContactsSuccess(contacts: List<CosmicContact>) {
                /* no-op */
            }

            override fun onMenusScheduleSuccess(menus: List<FirebaseScheduleExam>) {
                /* no-op */
            }
            override fun onError(error: Exception?) {
                /* no-op */}
        }).getPhones(MySchedulesSettings.brandInitials)
    }

    fun getScheduleMenus() {
        FirebaseRepository.getInstance(requireContext(), object : FirebaseRepository.OnFirebaseListener {
            override fun onMenusScheduleSuccess(menus: List<FirebaseScheduleExam>) {
                // The menus are only stored in shared settings, and errors are ignored. Screens
                // read the menus from MySchedulesSettings later.
                MySchedulesSettings.firebaseScheduleMenus = menus
            }

            override fun onSuccess(phone: FirebasePhone?) {/* no-op */}
            override fun onCosmicContactsSuccess(contacts: List<CosmicContact>) {/* no-op */}
            override fun onError(error: Exception?) {/* no-op */}
        }).getScheduleExamMenus(MySchedulesSettings.brandInitials)
    }

    fun showDisclosurePermission(shareIcon: MenuItem? = null, sharedPref: SharedPref) {
        // Above Android 10, meaning API 30 and up, the choice comes from a disclosure agreement
        // stored in SharedPref. On API 29 and below, it depends on the WRITE_EXTERNAL_STORAGE
        // runtime permission.
        if (isAndroidHigherThan10()) {
            checkDisclosureAndroidQOrHigher(shareIcon, sharedPref)
        } else {
            checkSharedPermission(shareIcon)
        }
    }

    private fun checkDisclosureAndroidQOrHigher(
        shareIcon: MenuItem? = null,
        sharedPref: SharedPref,
    ) {
        // Once an agreement has been saved, later calls skip the dialog and show the share icon
        // directly. Declining calls saveAgreement without the flag and hides the icon.
        if (!DisclosureUtil.isAgree(sharedPref)) {
            DialogHelper.showPermissionDisclosure(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    DisclosureUtil.saveAgreement(sharedPref, true)
                    shareIcon?.isVisible = true
                }

                override fun onBtnLeftClick() {
                    DisclosureUtil.saveAgreement(sharedPref)
                    shareIcon?.isVisible = false
                }
            })
        } else {
            shareIcon?.isVisible = true
        }
    }

    private fun checkSharedPermission(shareIcon: MenuItem? = null) {
        // The disclosure dialog appears only when the storage permission is missing. Only its
        // right button leads to the runtime request; of the three callbacks, the first shows the
        // icon, the second opens the settings dialog and the third hides the icon.
        if (checkPermissions(WRITE_EXTERNAL_STORAGE)) {
            shareIcon?.isVisible = true
        } else {
            DialogHelper.showPermissionDisclosure(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    checkPermissionDexter(
                        WRITE_EXTERNAL_STORAGE,
                        {
                            shareIcon?.isVisible = true
                        },
                        {
                            showDialogSettings(
                                br.com.norleno.core.R.string.file_settings_title,
                                br.com.norleno.core.R.string.file_settings_msg
                            )
                        },
                        {
                            shareIcon?.isVisible = false
                        }
                    )
                }
            })
        }
    }

    /**
     * Only one of these two fields is assigned, depending on the Android version in
     * shareExamsInstructions. Once set, a lateinit field stays initialized, so the launcher
     * callback always sees the most recent value.
     */
    lateinit var filePdfData: File
    lateinit var uriPdfData: Uri

    fun shareExamsInstructions(pdfString: String) {
        // On API 29 and up, the PDF is created as a content Uri. Below that, it is saved as a
        // File. Both use the same base name and are given sharePdfLauncher, which starts the
        // share.
        if (isAndroid10OrHigher()) {
            PdfHelper.createPdfFromString(
                requireContext(),
                "preparo_de_exame",
                pdfString,
                sharePdfLauncher
            ) { retrievedUri -> uriPdfData = retrievedUri }
        } else {
            PdfHelper.savePDFFile(
                context,
                "preparo_de_exame",
                pdfString,
                sharePdfLauncher
            ) { retrievedFile -> filePdfData = retrievedFile }
        }
    }

    /**
     * Q is API 29, so this is true from API 29 on. isAndroidHigherThan10 below is true only from
     * API 30, which makes API 29 differ between the share path and the disclosure path.
     */
    private fun isAndroid10OrHigher(): Boolean = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)

    private fun isAndroidHigherThan10(): Boolean = (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)

    /**
     * This is created as a property initializer, so it is registered during construction.
     * registerForActivityResult has to be called before the fragment is created.
     */
    private val sharePdfLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whatever the activity's result, the callback removes the shared PDF through
            // whichever reference has been assigned. The PDF therefore does not stay in storage
            // after sharing.
            if (::uriPdfData.isInitialized) {
                PdfHelper.removePdfFromMediaStore(requireContext(), uriPdfData)
            }
            if (::filePdfData.isInitialized) {
                PdfHelper.deletePdfFromExternalStorage(filePdfData)
            }
        }

}
