/*
 * Hosts a chat web page in a WebView and serves as the native side of a small JavaScript bridge.
 * The page calls methods on the object registered as "Android" to ask for the device location or
 * to open a picker for a gallery image, a camera photo or a document. The fragment handles the
 * runtime permissions, then answers by evaluating chatSendUserLocation, chatCancelUserLocation or
 * chatSendFile in the page. Picked files come back through an activity-result launcher, are
 * checked for size and MIME type, and are then either sent as Base64 or rejected with an error
 * dialog that offers to pick again. The destination listener and the location callback are kept in
 * fields so onDestroyView can unregister them.
 */
package br.com.telvetra.core.ui.chatBot

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.telvetra.core.R
import br.com.norleno.core.databinding.ChatWebviewCoreBinding
import br.com.norleno.core.databinding.ErrorChatImageCoreBinding
import br.com.telvetra.core.extensions.checkPermissionDexter
import br.com.telvetra.core.extensions.checkPermissions
import br.com.telvetra.core.extensions.showDialogSettings
import br.com.telvetra.core.ui.chatBot.ChooseImageChatCore.ChooseType
import br.com.telvetra.core.utils.DialogUtils
import br.com.norleno.core.ui.chatBot.FileChooserDelegate
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import org.json.JSONObject
import timber.log.Timber
import java.io.InputStream
import kotlinx.coroutines.launch

/**
 * Build it with createArguments. Without a URL argument nothing is loaded, and the loading
 * indicator shown by initView is never hidden.
 */
class OpenChatFragment : Fragment() {

    private lateinit var binding: ChatWebviewCoreBinding
    /**
     * Holds the exact listener instance that was added, because removal in onDestroyView needs
     * that same object.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Assigned at the end of onViewCreated. The location methods use it, and so does
     * onDestroyView.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Non-null only after requestNewLocationData has registered a fresh-location request, so
     * onDestroyView can cancel it.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Replaced with a fresh instance by every openChooser call. The result callback creates one
     * only if it was never set.
     */
    internal lateinit var fileChooserDelegate: FileChooserDelegate
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is started.
     */
    private val resultLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (!::fileChooserDelegate.isInitialized) fileChooserDelegate = FileChooserDelegate(requireContext())
            // The delegate turns the returned intent data into URIs and only the first is used. A
            // null or empty result ends the flow without any message to the user.
            fileChooserDelegate.onFragmentResult(
                result.data
            ) { uris: Array<Uri>? ->
                val uri = uris?.firstOrNull() ?: return@onFragmentResult
                // Only files up to 4 MB in a supported format are sent to the chat
                if (getFileSizeInMB(uri) <= 4.0 &&
                    isFileFormatValid(requireContext(), uri)
                ) {
                    // Worked case: 5,242,880 bytes measures as 5.0 MB and fails the size check. A
                    // size that could not be read comes back as Double.MAX_VALUE and fails too.
                    // Note that the Base64 encoding below runs on the main thread along with the
                    // WebView call.
                    requireActivity().runOnUiThread {
                        val base64File = uriToBase64(requireContext(), uri)
                        // A null result means the file could not be read, so the user sees the
                        // error dialog instead of a silent failure.
                        base64File?.let {
                            chatSendFile(it)
                        } ?: showErrorImage()
                    }
                } else {
                    requireActivity().runOnUiThread {
                        showErrorImage()
                    }
                }
            }
        }

    companion object {
        private const val OPEN_CHAT_URL_ARG = "homePageTitleArg"
        /**
         * Matched in onRequestPermissionsResult so that the location grant is told apart from any
         * other permission result.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1000

        /**
         * A null URL is stored as-is, which leaves the page blank as described for the class.
         */
        fun createArguments(openChatUrl: String?) =
            Bundle().apply {
                putString(OPEN_CHAT_URL_ARG, openChatUrl)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment system attaches the returned root itself.
        binding = ChatWebviewCoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    private fun initView() {
        showLoading()
        arguments?.let { bundle ->
            bundle.getString(OPEN_CHAT_URL_ARG)?.let { chatUrl ->
                with(binding) {
                    // The JavaScript interface must be added before loadUrl, because the page only
                    // sees window.Android on loads that start after it is registered.
                    webViewChatbot.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    webViewChatbot.settings.javaScriptEnabled = true
                    webViewChatbot.settings.domStorageEnabled = true
                    webViewChatbot.addJavascriptInterface(WebAppInterface(), "Android")

                    webViewChatbot.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            hideLoading()
                        }

                        // Links other than the chat page are opened outside the app
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            val url = request?.url
                            // The URL is compared to chatUrl as an exact string. For example, the
                            // chat URL with an extra "#x" still goes to an outside app. Returning
                            // true stops the WebView from loading the link, and if no app can open
                            // it the failure is only logged.
                            return if (url != null && url.toString() != chatUrl) {
                                val intent = Intent(Intent.ACTION_VIEW, request.url)
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Timber.e(e)
                                }
                                true
                            } else {
                                // The default returns false, which lets the WebView load the chat
                                // page itself.
                                super.shouldOverrideUrlLoading(view, request)
                            }
                        }
                    }
                    webViewChatbot.loadUrl(chatUrl)
                }
            }
        }
    }

    private fun showLoading() {
        binding.layoutLoading.progress.visibility = View.VISIBLE
    }

    internal fun hideLoading() {
        binding.layoutLoading.progress.visibility = View.GONE
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        with(binding.toolbar) {
            NavigationUI.setupWithNavController(this, navController)
            // The icon is set again on every destination change so that it replaces whatever icon
            // NavigationUI set. context?.let skips this when the fragment is no longer attached.
            val listener = NavController.OnDestinationChangedListener { _, _, _ ->
                this@OpenChatFragment.context?.let {
                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(it, br.com.telvetra.core.R.drawable.ic_arrow_back)
                }
            }
            destinationListener = listener
            navController.addOnDestinationChangedListener(listener)
        }
    }

    override fun onDestroyView() {
        // Removal happens before super, while findNavController can still reach the nav host.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        // Cancels a pending single fix so it cannot later call into a WebView whose view has been
        // destroyed.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroyView()
    }

    /**
     * The page calls these on the WebView's bridge thread, so each one moves its work to the main
     * thread, for as long as the view lasts.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun chatRequestUserLocation() {
            // Reading viewLifecycleOwner throws IllegalStateException if the page calls this while
            // the fragment has no view.
            viewLifecycleOwner.lifecycleScope.launch { requestLocationFromUser() }
        }

        @JavascriptInterface
        fun openBottomSheetSelectFile() {
            viewLifecycleOwner.lifecycleScope.launch {
                // The chooser's callback gets the ChooseType the user tapped and starts the
                // matching permission flow.
                ChooseImageChatCore.newInstance {
                    requestPermissions(it)
                }.showWhenStarted(
                    lifecycleOwner = this@OpenChatFragment.viewLifecycleOwner,
                    fragmentManager = this@OpenChatFragment.childFragmentManager,
                    tag = null
                )
            }
        }
    }

    private fun requestLocationFromUser() {
        // If permission is already held, the location is fetched directly. Otherwise the system
        // dialog opens and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getLastLocation()
        } else {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        // This is the request-code overload from Fragment. It is distinct from the
        // requestPermissions(ChooseType) defined below.
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, which a cancelled request produces, counts as a denial,
            // so the page is told the location request was cancelled.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation()
            } else {
                chatCancelUserLocation()
            }
        }
    }

    private fun getLastLocation() {
        // lastLocation can be null when the device has no recent fix, so one fresh update is
        // requested. A failed lookup tells the page the request was cancelled.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    chatSendUserLocation(location.latitude, location.longitude)
                } else {
                    requestNewLocationData()
                }
            }
            .addOnFailureListener {
                Timber.tag("REQUEST_LOCATION").i("Failed to get location")
                chatCancelUserLocation()
            }
    }

    private fun requestNewLocationData() {
        // Intervals are in milliseconds: 10 s normally and 5 s at the fastest. numUpdates = 1
        // means the callback fires at most once.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 10000
            fastestInterval = 5000
            numUpdates = 1
        }

        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // If the result has no location, the page gets neither a position nor a
                // cancellation.
                locationResult.lastLocation?.let { location ->
                    chatSendUserLocation(location.latitude, location.longitude)
                }
            }
        }
        locationCallback = callback
        // A null Looper makes the callback run on the calling thread's looper, which is the main
        // thread here.
        fusedLocationClient.requestLocationUpdates(locationRequest, callback, null)
    }


    internal fun chatSendFile(fileBase64: String) {
        // JSONObject.quote escapes the text and wraps it in double quotes. That matters because
        // Base64.DEFAULT output contains line breaks, and a raw line break would end the
        // JavaScript string literal.
        val jsCode = "javascript:chatSendFile(" + JSONObject.quote(fileBase64) + ")"
        binding.webViewChatbot.evaluateJavascript(jsCode, null)
    }

    private fun chatSendUserLocation(lat: Double, lon: Double) {
        // Kotlin's Double formatting always uses a dot, whatever the device locale. For example,
        // -23.5 and -46.6 become chatSendUserLocation(-23.5, -46.6).
        val jsCode = "javascript:chatSendUserLocation($lat, $lon)"
        binding.webViewChatbot.evaluateJavascript(jsCode, null)
    }

    private fun chatCancelUserLocation() {
        val jsCode = "javascript:chatCancelUserLocation()"
        binding.webViewChatbot.evaluateJavascript(jsCode, null)
    }

    internal fun requestPermissions(type: ChooseType) {
        // Gallery and document picks share the storage permission path, and any other type does
        // nothing.
        when (type) {
            ChooseType.GALLERY -> requestGalleryAccess { openChooser(ChooseType.GALLERY) }
            ChooseType.CAMERA -> requestCameraPermission { openChooser(ChooseType.CAMERA) }
            ChooseType.DOCUMENT -> requestGalleryAccess { openChooser(ChooseType.DOCUMENT) }
            else -> return
        }
    }

    private fun requestGalleryAccess(openGallery: () -> Unit) {
        // On API 33 and above the chooser opens without asking for storage permission. Below that,
        // READ_EXTERNAL_STORAGE is checked first, and a denial silently ends the flow.
        if (isAndroid13orHigher()) {
            openGallery()
        } else {
            checkSharedPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                { openGallery() },
                {}
            )
        }
    }

    private fun checkSharedPermission(
        permission: String,
        isGranted: () -> Unit,
        isDenied: () -> Unit
    ) {
        // A permission that is already granted goes straight through. Otherwise an explanation
        // dialog appears first: its right button starts the runtime request through
        // checkPermissionDexter, and its left button counts as a denial.
        if (checkPermissions(permission)) {
            isGranted()
        } else {
            DialogHelper.showGalleryPermission(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    this@OpenChatFragment.checkPermissionDexter(
                        permission = permission,
                        isGranted = { isGranted() },
                        shouldShowRationale = {
                            this@OpenChatFragment.showDialogSettings(
                                title = R.string.gallery_settings_title_chat,
                                message = R.string.gallery_settings_msg_chat,
                                isDenied = { isDenied() }
                            )
                        },
                        isDenied = { isDenied() }
                    )
                }

                override fun onBtnLeftClick() {
                    isDenied()
                }
            }, true)
        }
    }

    private fun requestCameraPermission(openCamera: () -> Unit) {
        // The empty denial callback means refusing the camera leaves the page unchanged.
        checkCameraPermission(
            Manifest.permission.CAMERA,
            { openCamera() },
            { }
        )
    }

    private fun checkCameraPermission(
        permission: String,
        isGranted: () -> Unit,
        isDenied: () -> Unit
    ) {
        // This follows the same flow as checkSharedPermission, but shows the camera explanation
        // dialog instead of the gallery one.
        if (checkPermissions(permission)) {
            isGranted()
        } else {
            DialogHelper.showCameraPermission(
                requireContext(), object : DialogUtils.DialogListener {

                    override fun onBtnLeftClick() {
                        isDenied()
                    }

                    override fun onBtnRightClick() {
                        this@OpenChatFragment.checkPermissionDexter(
                            permission = permission,
                            isGranted = { isGranted() },
                            shouldShowRationale = {
                                this@OpenChatFragment.showDialogSettings(
                                    title = R.string.gallery_settings_title_chat,
                                    message = R.string.gallery_settings_msg_chat,
                                    isDenied = { isDenied() }
                                )
                            },
                            isDenied = { isDenied() }
                        )
                    }
                }
            )
        }
    }

    private fun isAndroid13orHigher() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    private fun openChooser(type: ChooseType) {
        // Each pick gets a new delegate, and the launcher's result callback reads this same field.
        fileChooserDelegate = FileChooserDelegate(requireContext())
        fileChooserDelegate.openChooser(
            br.com.norleno.core.ui.chatBot.ChooseImageChatCore.ChooseType.valueOf(type.name)
        ) { intent: Intent ->
            resultLaunch.launch(
                intent
            )
        }
    }

    internal fun isFileFormatValid(context: Context, uri: Uri): Boolean {
        // getType returns null for unknown content. The match is exact and case-sensitive, so
        // "image/gif" or "IMAGE/PNG" gives false while "application/pdf" gives true.
        val mimeType = context.contentResolver.getType(uri)
        mimeType?.let {
            when (mimeType) {
                "image/jpeg", "image/png", "image/jpg", "application/pdf" -> {
                    return true
                }
            }
        }
        return false
    }

    internal fun showErrorImage() {
        // Inflated without a parent because the view becomes the dialog's content.
        val binding = ErrorChatImageCoreBinding.inflate(LayoutInflater.from(requireContext()))
        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
        alertDialog.show()
        // The background is set after show so the transparent window lets the layout's own shape
        // show through.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(true)
        // The retry button reopens the type chooser and then closes this dialog.
        binding.btSendImage.setOnClickListener {
            ChooseImageChatCore.newInstance {
                requestPermissions(it)
            }.showWhenStarted(
                lifecycleOwner = viewLifecycleOwner,
                fragmentManager = childFragmentManager,
                tag = null
            )
            alertDialog.dismiss()
        }

        binding.btnBack.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    internal fun getFileSizeInMB(uri: Uri): Double {
        var result = 0.0
        try {
            // Worked case: 3,145,728 bytes divided by 1,048,576 gives 3.0. A null stream leaves
            // the size at 0.0, which passes the size check.
            val inputStream: InputStream? = requireContext()
                .contentResolver
                .openInputStream(uri)
            if (inputStream != null) {
                // The size is counted by reading the whole stream; available() may be far lower.
                val buffer = ByteArray(8192)
                var read: Int
                // read returns -1 at the end of the stream, which ends the loop.
                while (inputStream.read(buffer).also { read = it } >= 0) result += read
            }
            result /= (1024 * 1024)
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure yields the maximum double, so the caller's 4 MB check rejects the file.
            result = Double.MAX_VALUE
        }
        return result
    }

    /**
     * The whole file is read into memory before encoding. A null stream or any exception gives
     * null, which makes the caller show the error dialog.
     */
    internal fun uriToBase64(context: Context, uri: Uri) = try {
        val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
        val bytes = inputStream?.readBytes()

        inputStream?.close()
        bytes?.let {
            Base64.encodeToString(it, Base64.DEFAULT)
        }
    } catch (e: Exception) {
        null
    }
}
