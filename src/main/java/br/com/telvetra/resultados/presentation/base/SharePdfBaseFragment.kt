package br.com.telvetra.resultados.presentation.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.domain.DownloadPDF
import br.com.telvetra.resultados.utils.DialogUtils
import br.com.telvetra.resultados.utils.DisclosureUtil
import br.com.telvetra.resultados.utils.isWhatsAppInstalled
import br.com.norleno.core.extensions.checkPermissionDexter
import br.com.norleno.core.extensions.checkPermissions
import br.com.norleno.core.extensions.showDialogSettings
import br.com.norleno.core.utils.DialogUtils.DialogListener
import br.com.norleno.core.utils.PdfHelper
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getAvailablePhone
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File

abstract class SharePdfBaseFragment : BaseFragment() {

    var pdf: DownloadPDF = DownloadPDF()
    var fileId: String = ""
    lateinit var filePdfData: File
    lateinit var uriPdfData: Uri
    var hasMultipleApplicants = false
    var hasFiltered = false
    var medicId: Int? = null

    /**
     * Registered as a property initializer so registration happens before the fragment starts.
     * When the share screen returns, the temporary copy is removed. Only one of uriPdfData or
     * filePdfData is set, depending on API level, hence the isInitialized checks.
     */
    private val sharePdfLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (this::uriPdfData.isInitialized)
            PdfHelper.removePdfFromMediaStore(requireContext(), uriPdfData)
        if (this::filePdfData.isInitialized)
            PdfHelper.deletePdfFromExternalStorage(filePdfData)
    }

    /**
     * Shows a disclosure permission dialog depending on Android version.
     *
     * @param downloadPDF Optional [DownloadPDF] object for legacy permission flow.
     * @param shareIcon Optional [View] to toggle visibility after permission granted.
     * @param sharedPref [SharedPref] instance to store user consent state.
     */
    fun showDisclosurePermission(downloadPDF: DownloadPDF?, shareIcon: View? = null, sharedPref: SharedPref) {
        // Above Q only consent is asked. Up to Q the WRITE_EXTERNAL_STORAGE flow runs. This uses >
        // Q, unlike shareResultsPDF's >= Q, so API 29 takes the permission branch.
        if (isAndroidHigherThan10()) {
            checkDisclosureAndroidQOrHigher(shareIcon, sharedPref)
        } else {
            checkSharedPermission(downloadPDF, shareIcon)
        }
    }

    /**
     * Checks and shows the permission disclosure dialog for Android Q and above.
     *
     * @param shareIcon Optional [View] to toggle visibility after user consent.
     * @param sharedPref [SharedPref] instance used to persist user consent.
     */
    private fun checkDisclosureAndroidQOrHigher(shareIcon: View? = null, sharedPref: SharedPref) {
        // Once agreement is stored, the icon is shown without asking again. Declining stores
        // saveAgreement's default value and hides the icon.
        if (!DisclosureUtil.isAgree(sharedPref)) {
            DialogUtils.showPermissionDisclosure(requireContext(), object :
                DialogListener {
                override fun onBtnRightClick() {
                    DisclosureUtil.saveAgreement(sharedPref, isAgree = true)
                    shareIcon?.visibility = View.VISIBLE
                }

                override fun onBtnLeftClick() {
                    DisclosureUtil.saveAgreement(sharedPref)
                    shareIcon?.visibility = View.INVISIBLE
                }

            })
        } else shareIcon?.visibility = View.VISIBLE
    }

    /**
     * Checks the storage permission, showing the disclosure dialog when it isn't granted yet.
     *
     * @param downloadPDF Optional [DownloadPDF] to keep; nothing happens when null.
     * @param shareIcon Optional [View] to toggle visibility after the permission result.
     */
    private fun checkSharedPermission(downloadPDF: DownloadPDF?, shareIcon: View? = null) {
        // A null downloadPDF leaves pdf and the icon untouched. Otherwise it is kept in pdf before
        // any permission check.
        downloadPDF?.let { pdf = it
            if (checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                shareIcon?.visibility = View.VISIBLE
            else {
                // Only the right button starts the system request; the left button uses the
                // listener's own behavior.
                DialogUtils.showPermissionDisclosure(requireContext(), object : DialogListener {
                    override fun onBtnRightClick() {
                        // The three-argument showDialogSettings is the imported extension, not the
                        // two-argument member below.
                        this@SharePdfBaseFragment.checkPermissionDexter(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            isGranted = { shareIcon?.visibility = View.VISIBLE },
                            shouldShowRationale = {
                                showDialogSettings(
                                    br.com.norleno.core.R.string.file_settings_title,
                                    br.com.norleno.core.R.string.file_settings_msg
                                ) { shareIcon?.visibility = View.INVISIBLE }
                            },
                            isDenied = {
                                shareIcon?.visibility = View.INVISIBLE
                            }
                        )
                    }
                })
            }
        }
    }

    /**
     * Checks for file write permission and calls the given callback if granted.
     *
     * @param isGranted Callback to invoke if permission is granted.
     */
    fun checkDownloadPermission(isGranted: () -> Unit) {
        // If granted, the callback runs at once. Otherwise it runs only after the disclosure and a
        // granted request. A plain denial runs nothing.
        if (checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            isGranted.invoke()
        else {
            DialogUtils.showPermissionDisclosure(requireContext(), object : DialogListener {
                override fun onBtnRightClick() {
                    this@SharePdfBaseFragment.checkPermissionDexter(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        isGranted = { isGranted.invoke() },
                        shouldShowRationale = {
                            showDialogSettings(
                                br.com.norleno.core.R.string.file_settings_title,
                                br.com.norleno.core.R.string.file_settings_msg
                            )
                        }
                    )
                }
            })
        }
    }

    /**
     * Creates and shares the PDF file from its string content.
     *
     * @param pdfString String content of the PDF.
     */
    protected fun shareResultsPDF(pdfString: String) {
        // For example, fileId "42" gives "resultado42".
        val fileName = "resultado${fileId}"
        // Q and above write through MediaStore and keep a Uri. Older versions write a File, which
        // sharePdfLauncher later deletes.
        if (isAndroid10OrHigher())
            PdfHelper.createPdfFromString(requireContext(), fileName, pdfString, sharePdfLauncher) { uriPdfData = it }
        else
            PdfHelper.savePDFFile(context, fileName, pdfString, sharePdfLauncher) { filePdfData = it }
    }

    /**
     * Opens WhatsApp chat support or dials support phone number if WhatsApp is not installed.
     */
    fun openWhatsAppSupport() {
        // Falls back to the phone flow when WhatsApp support is off, the app is missing, or the
        // package lookup throws.
        if (ResultSettings.support?.hasWhatsAppSupport == true) {
            try {
                if (isWhatsAppInstalled())
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = ResultSettings.support?.whatsUrl?.let { Uri.parse(it) }
                    })
                else
                    checkCallPhoneStoragePermission(ResultSettings.support?.phoneNumber)
            } catch (e: PackageManager.NameNotFoundException) {
                checkCallPhoneStoragePermission(ResultSettings.support?.phoneNumber)
            }
        } else
            checkCallPhoneStoragePermission(ResultSettings.support?.phoneNumber)
    }

    /**
     * Checks phone call permission before dialing the support number.
     *
     * @param number Phone number to call once the permission is granted.
     */
    private fun checkCallPhoneStoragePermission(number: String?) {
        // The rationale callback always continues, so the system prompt appears without extra
        // explanation. onSameThread delivers results on the calling thread.
        Dexter.withContext(requireContext())
            .withPermissions(Manifest.permission.CALL_PHONE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted())
                        openPhoneCall(number)
                    // Checked apart from the grant, so a permanent denial shows the settings
                    // dialog instead of calling.
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        showDialogSettings(
                            br.com.telvetra.resultados.R.string.call_settings_title,
                            br.com.telvetra.resultados.R.string.call_settings_msg
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            }).onSameThread()
            .check()
    }

    /**
     * Initiates a phone call using the available phone number.
     *
     * @param number Phone number to dial.
     */
    private fun openPhoneCall(number: String?) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:${number?.getAvailablePhone()}")
        startActivity(intent)
    }

    /**
     * Displays a dialog informing the user to open settings to grant a missing permission.
     */
    fun showDialogSettings(title: Int, message: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.permission_settings_go) { _, _ ->
                Intent().apply {
                    // Opens this app's details page so the user can grant the permission manually.
                    // "Not now" just dismisses.
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }.also { startActivity(it) }
            }.setNegativeButton(br.com.norleno.core.R.string.permission_settings_not_now, null)
            .create().show()

    }

    fun isAndroid10OrHigher(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    fun isAndroidHigherThan10(): Boolean {
        // Strictly greater: API 30 and up.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
    }

    /**
     * Empty default bodies let implementers override only the callbacks they need.
     */
    interface PDFFragmentListener {
        fun onDownloadPdfError() {}
        fun onDownloadPdfResponse(downloadPDF: DownloadPDF) {}
    }
}
