/*
 * Shows a policy PDF supplied by a view model and lets the user save it to the public Downloads
 * folder. Once the view exists, the fragment builds the view model, sets up the toolbar and
 * download button, registers observers, and then asks for the policy. The observed link is stored
 * in pdfUrl, copied into the cache on an IO coroutine, and its first page is drawn as a bitmap on
 * the main thread. The download button reads pdfUrl, so it does nothing until a link has arrived.
 * Storage permission is requested only below API 29, after a disclosure dialog, and a granted
 * result starts the download.
 */
package br.com.norleno.lgpd.presentation.view.lgpd

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.common.DialogHelper
import br.com.norleno.lgpd.common.toFormattDate
import br.com.norleno.lgpd.databinding.FragmentLgpdBinding
import br.com.norleno.lgpd.di.Injector
import br.com.norleno.lgpd.presentation.viewModel.LgpdViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.IOException
import java.net.URL

class LgpdFragment : Fragment() {

    private lateinit var binding: FragmentLgpdBinding
    private lateinit var viewModel: LgpdViewModel
    /**
     * Stays empty until the policy observer fires; the click handler treats empty as "not loaded
     * yet".
     */
    private var pdfUrl: String = ""
    /**
     * Kept so onDestroyView can remove it. Otherwise the NavController would keep holding a
     * listener that captures this fragment's binding after the view is gone.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLgpdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit, so injections must run before setObservers and the policy
        // request, or those calls throw UninitializedPropertyAccessException.
        injections()
        initToolbar()
        viewActions()
        setObservers()
        viewModel.getLgpdPolicy()
    }

    private fun injections() {
        // Scoped to this fragment, so the same view model is returned across configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        )[LgpdViewModel::class.java]
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change and replaces the icon that setupWithNavController sets.
        // context is null once the fragment is detached, hence the let.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
        super.onDestroyView()
    }

    private fun viewActions() {
        binding.btDownload.setOnClickListener {
            if (pdfUrl.isEmpty()) return@setOnClickListener
            if (checkPermissions()) {
                downloadPdf(pdfUrl)
            } else {
                // The system permission prompt appears only if the user presses the dialog's right
                // button.
                DialogHelper.showPermissionDisclosure(requireContext(), object :
                    DialogUtils.DialogListener {
                    override fun onBtnRightClick() {
                        requestPermissionToDownloadPdf()
                    }
                })
            }
        }
    }

    private fun setObservers() {
        viewModel
            .lgpdPolicyObservable
            .observe(viewLifecycleOwner) { linkToDownload ->
                pdfUrl = linkToDownload
                showPdf(pdfUrl)
            }

        viewModel
            .updateDateObservable
            .observe(viewLifecycleOwner) { updateDate ->
                binding.tvTermsDate.text = updateDate.toFormattDate()
            }
    }

    private fun showPdf(url: String) {
        // The network copy runs on IO. Rendering switches to Main because it writes to the
        // binding's ImageView. Only IOException is caught here.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val localFile = downloadPdfToLocalCache(url)
                withContext(Dispatchers.Main) {
                    renderPdf(localFile)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun downloadPdfToLocalCache(url: String): File {
        // The name is fixed, so each preview overwrites the previous cached copy.
        val localFile = File(requireContext().cacheDir, "temp.pdf")
        // use closes both streams even when the copy throws partway.
        URL(url).openStream().use { input ->
            localFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        return localFile
    }

    fun renderPdf(file: File) {
        val fileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(fileDescriptor)
        // Only page 0 is drawn. The bitmap takes the page's own width and height, so a larger page
        // gives a larger bitmap.
        val currentPage = pdfRenderer.openPage(0)
        val bitmap =
            Bitmap.createBitmap(currentPage.width, currentPage.height, Bitmap.Config.ARGB_8888)
        // With null clip and null transform, the whole page is drawn scaled to the bitmap's size.
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        binding.pdfImageView.setImageBitmap(bitmap)
        // The page is closed before the renderer, since the renderer cannot be closed while a page
        // is still open.
        currentPage.close()
        pdfRenderer.close()
    }

    fun requestPermissionToDownloadPdf() {
        // On API 29 and up, checkPermissions is true, so this never prompts there.
        if (!checkPermissions())
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults can be empty if the request was interrupted. Index 0 matches the single
            // permission that was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with PDF download
                downloadPdf(pdfUrl)
            }
        }
    }

    private fun downloadPdf(url: String?) {
        if (url == null) return

        try {
            val dlManager = requireActivity()
                .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val dlUri = Uri.parse(url.toString())
            val title = getString(R.string.pdf_name)
            val fileName = "$title.pdf"

            // DownloadManager fetches the URL again by itself. This is separate from the cached
            // preview copy, and the file is named from the pdf_name string.
            val request = DownloadManager.Request(dlUri).apply {
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setTitle(title)
            }

            // enqueue returns at once, so the toast confirms queuing, not completion.
            dlManager.enqueue(request)
            Toast.makeText(
                requireContext(),
                getString(R.string.msg_pdf_download),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            // Any failure, such as a bad URI or an unavailable Downloads folder, is only logged,
            // and the user sees no toast.
            e.printStackTrace()
        }
    }

    /**
     * Returns true on API 29 and up without asking the system. Below that, it reflects whether
     * WRITE_EXTERNAL_STORAGE is granted.
     */
    private fun checkPermissions(): Boolean = (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)

    companion object {
        // Matched in onRequestPermissionsResult so that only this fragment's request triggers the
        // download.
        private const val PERMISSION_REQUEST_CODE = 1001
    }
}
