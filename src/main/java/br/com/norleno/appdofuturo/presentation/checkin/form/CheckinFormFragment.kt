/*
 * Shows a check-in form inside a WebView and lets the page pick files from the device. When the
 * view is created, it asks the ViewModel for the form URL and observes two LiveData values:
 * progress and the URL. A non-null URL configures and loads the WebView. It then installs a chrome
 * client whose file-chooser hook opens a system chooser. The result comes back through
 * onActivityResult, which hands the chosen URIs, or null, to the callback stored by that hook.
 */
package br.com.norleno.appdofuturo.presentation.checkin.form

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentCheckinFormBinding
import br.com.norleno.appdofuturo.utils.CameraUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.encodeToBase64String

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CheckinFormFragment : Hilt_CheckinFormFragment() {
    private val viewModel: CheckinFormViewModel by viewModels()
    /**
     * onActivityResult matches this code to tell chooser results apart from any other activity
     * result.
     */
    private val fileChooserRequestCode = 1

    @Inject
    lateinit var sharedPref: SharedPref

    private lateinit var binding: FragmentCheckinFormBinding
    /**
     * Holds a camera map key, which becomes the result when the chooser returns OK without a data
     * intent.
     */
    private var pendingCameraUri: String? = null

    /**
     * The WebView's pending answer, held from onShowFileChooser until onActivityResult and cleared
     * once answered.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkin_form,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observers attach. postValue delivers later on the main
        // thread, and observe also receives the latest value, so the URL is not lost.
        viewModel.fetchCheckinUrl()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.checkinUrl.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
    }

    private fun setObservers() {
        binding.tvLeave.setOnClickListener {  }
        viewModel.showProgress.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) showLoading() else hideLoading()
        }

        viewModel.checkinUrl.observe(viewLifecycleOwner) { checkinUrl ->
            if (checkinUrl != null) {
                // Each non-null URL reapplies the settings and reloads the page. The chooser
                // client is installed only after a URL has arrived.
                setupWebView(checkinUrl)
                setupFileChooser()
            }
        }
    }

    private fun setupWebView(checkinUrl: String) {
        var checkinAcUrl: String = checkinUrl
        val clientId = LoginUtils.getClientId(sharedPref)
        // The logged-in client id is passed to the form Base64-encoded
        if (clientId.isNotEmpty()) {
            // When clientId is empty the URL loads unchanged; otherwise a data query parameter is
            // appended.
            checkinAcUrl = "$checkinAcUrl?data=${clientId.encodeToBase64String()}"
        }

        binding.wvCheckin.webViewClient = WebViewClient()
        binding.wvCheckin.settings.javaScriptEnabled = true
        binding.wvCheckin.settings.loadWithOverviewMode = true
        binding.wvCheckin.settings.domStorageEnabled = true
        binding.wvCheckin.settings.allowContentAccess = true
        binding.wvCheckin.settings.allowFileAccess = true
        binding.wvCheckin.settings.javaScriptCanOpenWindowsAutomatically = true
        // Pages loaded from file URLs may not read other files or cross-origin content, even with
        // file access enabled above.
        binding.wvCheckin.settings.allowFileAccessFromFileURLs = false
        binding.wvCheckin.settings.allowUniversalAccessFromFileURLs = false
        binding.wvCheckin.loadUrl(checkinAcUrl)
    }

    private fun setupFileChooser() {
        binding.wvCheckin.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // The WebView waits until its callback is answered, so an earlier unanswered
                // request gets null before the new one replaces it.
                if (fileChooserCallback != null) {
                    fileChooserCallback?.onReceiveValue(null)
                }
                fileChooserCallback = filePathCallback

                val takePictureIntents: Map<String?, Intent?> =
                    CameraUtils.getIntentFromCamera(requireActivity())

                for (entry in takePictureIntents) {
                    // This key is the URI the page receives if the camera finishes without
                    // returning a data intent.
                    pendingCameraUri = entry.key

                    val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    contentSelectionIntent.type = "*/*"
                    val intentArray: Array<Intent?> = if (entry.value != null) {
                        arrayOf(entry.value)
                    } else {
                        // With no camera intent, the chooser offers only content selection of any
                        // MIME type.
                        arrayOfNulls(0)
                    }
                    val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                    startActivityForResult(chooserIntent, fileChooserRequestCode)
                }
                // Returning true tells the WebView the app owns this request and will answer
                // filePathCallback itself.
                return true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A cancelled result or another request code gives null. Null still answers and clears the
        // callback, so the page can ask again.
        val results: Array<Uri>? = if (resultCode == Activity.RESULT_OK &&
            requestCode == fileChooserRequestCode
        ) {
            if (null == fileChooserCallback) {
                return
            }
            if (null != intent) {
                // A returned data intent takes priority over the stored camera URI; CameraUtils
                // turns it into the URI array.
                CameraUtils.getFileUri(requireContext(), intent)
            } else {
                if (pendingCameraUri != null) {
                    val uri = Uri.parse(pendingCameraUri)
                    arrayOf(uri)
                } else null
            }
        } else {
            null
        }

        fileChooserCallback?.onReceiveValue(results)
        fileChooserCallback = null
    }
}
