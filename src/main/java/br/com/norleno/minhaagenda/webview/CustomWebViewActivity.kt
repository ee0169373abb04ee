/*
 * Hosts a WebView that loads a URL passed in the launching intent, with a close action, analytics
 * events and, when opened from the schedules flow, a confirmation before leaving and a file
 * chooser for web uploads. onCreate sets the layout and toolbar, then hands the URL to
 * requestGalleryPermission, whose callback configures and loads the WebView. A web file-input
 * request stores the page's callback in mUploadMessage and launches the picker through
 * resultLaunchGallery, whose handler answers and clears that callback. Page permission requests
 * are granted only when their origin has the loaded URL's scheme and host.
 */
package br.com.norleno.minhaagenda.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR
import androidx.databinding.DataBindingUtil
import br.com.norleno.core.ui.chatBot.FileChooserDelegate
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalytics
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.common.ui.BaseWebViewActivity
import br.com.norleno.minhaagenda.databinding.ActivityCustomWebviewBinding

class CustomWebViewActivity : BaseWebViewActivity() {

    private lateinit var binding: ActivityCustomWebviewBinding
    /**
     * Pending callback from the page's file input; the page waits until it receives URIs or null,
     * and the field is reset to null after each answer.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    private lateinit var fileChooserDelegate: FileChooserDelegate
    private var permissionRequest: PermissionRequest? = null
    /**
     * Read lazily from the launching intent's extras; null when the activity was started without
     * them.
     */
    private val webViewUrl by lazy { intent.extras?.getString(URL_ARGS) }
    /**
     * Nullable Boolean, so checks compare with == true and a missing extra counts as false.
     */
    private val isFromSchedules by lazy { intent.extras?.getBoolean(IS_FROM_SCHEDULES_ARGS) }

    /**
     * Registered as a property initializer because ActivityResult launchers must be registered
     * before the activity starts. RESULT_OK turns the returned intent into a URI array via
     * parseResult; RESULT_CANCELED answers null so the page's input can be used again; other
     * result codes leave the callback pending.
     */
    val resultLaunchGallery: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mUploadMessage?.let { mUploadMessage ->
                    mUploadMessage.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            result.resultCode,
                            result.data
                        )
                    )
                    this.mUploadMessage = null
                }
            }
            if (result.resultCode == Activity.RESULT_CANCELED) {
                mUploadMessage?.let { mUploadMessage ->
                    mUploadMessage.onReceiveValue(null)
                    this.mUploadMessage = null
                }
            }
        }

    /**
     * Depends on fileChooserDelegate, which is assigned only in configureWebView, so it must not
     * receive a result before that runs.
     */
    val resultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            fileChooserDelegate.onActivityResult(result.data)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_custom_webview)

        configureToolbar()
        // The WebView is set up only inside this callback, with the value it receives, so no page
        // loads until requestGalleryPermission invokes it.
        requestGalleryPermission(webViewUrl) {
            configureWebView(it)
        }
    }

    companion object {
        /**
         * Starts the activity itself rather than returning an Intent; isFromSchedules defaults to
         * true, which turns on the leave confirmation and the file chooser.
         */
        fun newIntent(
            context: Context,
            url: String,
            isFromSchedules: Boolean = true
        ) {
            val intent = Intent(context, CustomWebViewActivity::class.java)
            intent.putExtra(URL_ARGS, url)
            intent.putExtra(IS_FROM_SCHEDULES_ARGS, isFromSchedules)
            context.startActivity(intent)
        }

        const val URL_ARGS = "urlArgs"
        const val IS_FROM_SCHEDULES_ARGS = "permissionArgs"
    }

    private fun configureToolbar() {
        // Every menu item is reported as handled; only menu_close acts, and it goes through
        // onBackPressed so the schedules confirmation still applies.
        binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.menu_close -> onBackPressed()
            }
            true
        }
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // Opening the support action bar's menu is treated as a back press, while the super call
        // still runs and supplies the return value.
        if (featureId == FEATURE_SUPPORT_ACTION_BAR) {
            onBackPressed()
        }
        return super.onMenuOpened(featureId, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // From schedules, leaving needs confirmation: only the listener's right-button handler
        // tracks the close event, plays the exit animation and finishes; otherwise back proceeds
        // at once.
        if (isFromSchedules == true) {
            DialogHelper.webViewAlert(
                this,
                object : DialogUtils.DialogListener {
                    override fun onBtnRightClick() {
                        AppAnalytics.getInstance(this@CustomWebViewActivity)
                            .addEvent(AppAnalyticsEventName.DIGITAL_SCHEDULES_CLOSE_WEBVIEW).track()
                        overridePendingTransition(R.anim.empty, R.anim.right_out)
                        finish()
                    }
                }
            )
        } else {
            super.onBackPressed()
            finish()
        }
    }

    private fun configureWebView(url: String) {
        // JavaScript, DOM storage and file and content access are enabled for the page; the two
        // viewport settings make a wide page fit the screen width.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        fileChooserDelegate = FileChooserDelegate(this)

        // The chrome client with file-chooser and permission handling is installed only for the
        // schedules flow; otherwise file inputs and permission requests get the WebView's default
        // behaviour.
        if (isFromSchedules == true) setupFileChooser()

        // Web storage, cache, history and form data are wiped before loading, so each launch
        // starts without that data from earlier visits.
        WebStorage.getInstance().deleteAllData()
        binding.webView.webViewClient = configureWebViewClient()

        binding.webView.apply {
            clearCache(true)
            clearHistory()
            clearFormData()
            loadUrl(url)
        }
    }

    private fun configureWebViewClient() = object : WebViewClient() {
        // Runs on each history update, including reloads; any URL containing
        // /conclusao-agendamento logs the completion event, so revisiting or reloading that page
        // logs it again.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            url?.let {
                if (it.contains("/conclusao-agendamento")) {
                    AppAnalytics.getInstance(this@CustomWebViewActivity)
                        .addEvent(AppAnalyticsEventName.DIGITAL_SCHEDULES_DONE_WEBVIEW).track()
                }
            }
            super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    private fun setupFileChooser() {
        binding.webView.webChromeClient = object : WebChromeClient() {

            // A request from an origin other than the loaded URL's is denied at once; a matching
            // one is granted with all its requested resources only when requestGalleryPermission
            // runs its callback.
            override fun onPermissionRequest(request: PermissionRequest?) {
                permissionRequest = request
                if (request != null && !isLoadedOrigin(request.origin)) {
                    request.deny()
                    return
                }
                requestGalleryPermission(webViewUrl) {
                    request?.grant(request.resources)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                // An earlier callback still pending is answered with null first, so the page's
                // previous file input is released instead of left waiting.
                if (mUploadMessage != null) {
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = null
                }
                mUploadMessage = filePathCallback

                // createIntent builds a picker from the page's parameters; returning false when
                // there is no intent or no app to handle it tells WebView this method did not take
                // the callback, which is then dropped here.
                val intent = fileChooserParams?.createIntent()
                try {
                    intent?.let {
                        resultLaunchGallery.launch(intent)
                    } ?: run {
                        mUploadMessage = null
                        return false
                    }

                    return true
                } catch (e: ActivityNotFoundException) {
                    mUploadMessage = null
                    return false
                }
            }
        }
    }

    private fun isLoadedOrigin(origin: Uri?): Boolean {
        val loaded = webViewUrl?.let { Uri.parse(it) } ?: return false
        if (origin == null || loaded.host.isNullOrEmpty()) return false
        return origin.scheme.equals(loaded.scheme, ignoreCase = true) &&
            origin.host.equals(loaded.host, ignoreCase = true)
    }

    private fun setWebChromeClient(fileChooserDelegate: FileChooserDelegate) =
        object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                val fileChooserParamNew = object : FileChooserParams() {
                    override fun getAcceptTypes(): Array<String> {
                        return arrayOf("image/*")
                    }

                    override fun getTitle(): CharSequence? {
                        return fileChooserParams.title
                    }

                    override fun getFilenameHint(): String? {
                        return fileChooserParams.filenameHint
                    }

                    override fun createIntent(): Intent {
                        return fileChooserParams.createIntent()
                    }

                    override fun getMode(): Int {
                        return MODE_OPEN_MULTIPLE
                    }

                    override fun isCaptureEnabled(): Boolean {
                        return true
                    }
                }

                fileChooserDelegate.onShowFileChooser(
                    filePathCallback, fileChooserParamNew
                ) { intent ->
                    intent?.let { resultLaunch.launch(intent) }
                }
                // Returns true even when the delegate passes no intent, leaving the answer to
                // filePathCallback to fileChooserDelegate.
                return true
            }
        }

}
