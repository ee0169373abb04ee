/*
 * Hosts a chat web page in a WebView and connects it to native location lookup and file picking.
 * initView loads the URL stored by createArguments, keeps the WebView on that exact address and
 * registers WebAppInterface under the name "Android". The page calls that bridge, which moves to
 * the main thread and starts either the location flow or a file-source bottom sheet. Results go
 * back to the page by evaluating its global functions chatSendUserLocation, chatCancelUserLocation
 * and chatSendFile. fusedLocationClient is assigned in onViewCreated, and fileChooserDelegate is
 * assigned in openChooser before the activity-result callback reads it.
 */
package br.com.norleno.appdofuturo.presentation.webview

import android.Manifest
import android.annotation.SuppressLint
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

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ErrorChatImageBinding
import br.com.norleno.appdofuturo.databinding.FragmentOpenChatBinding
import br.com.norleno.appdofuturo.presentation.base.BaseFragment
import br.com.norleno.appdofuturo.presentation.commons.chooseImage.ChooseImageChat
import br.com.norleno.appdofuturo.utils.DialogUtils as AppDialogUtils
import br.com.norleno.core.extensions.checkPermissionDexter
import br.com.norleno.core.extensions.checkPermissions
import br.com.norleno.core.extensions.showDialogSettings
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.checkin.components.ChooseImageBottomSheet
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.extensions.showWhenStarted
import br.com.norleno.core.ui.chatBot.ChooseImageChatCore
import br.com.norleno.core.ui.chatBot.FileChooserDelegate

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

import java.io.InputStream

import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

class OpenChatFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every method that touches the WebView or toolbar depends on it.
     */
    private lateinit var binding: FragmentOpenChatBinding
    /**
     * Assigned after initView in onViewCreated and read only by getLastLocation and
     * requestNewLocationData, which run after the page asks for a location.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Replaced by a fresh instance each time openChooser runs; resultLaunch hands the picker
     * result to whichever instance was created last.
     */
    private lateinit var fileChooserDelegate: FileChooserDelegate
    /**
     * Kept so onDestroyView can remove this exact listener from the NavController, which lives
     * longer than the fragment's view.
     */
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null

    companion object {
        /**
         * Bundle key under which createArguments stores the chat URL and initView reads it back.
         */
        private const val OPEN_CHAT_URL_ARG = "homePageTitleArg"
        /**
         * Lets onRequestPermissionsResult recognise the answer to requestLocationPermission.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1000

        /**
         * Without this argument, initView shows loading but loads no page, so onPageFinished never
         * runs to hide the loading state.
         */
        fun createArguments(openChatUrl: String) = Bundle().apply {
            putString(OPEN_CHAT_URL_ARG, openChatUrl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_open_chat,
            container,
            false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initToolbar and initView both read binding, so they must follow onCreateView.
        initToolbar()
        initView()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

    }

    override fun onDestroyView() {
        // Without this removal, the NavController would keep calling a listener that writes into
        // the binding of a destroyed view.
        destinationChangedListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationChangedListener = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // Stays visible until onPageFinished calls hideLoading.
        showLoading()

        arguments?.let { arguments ->
            val url = arguments.getString(OPEN_CHAT_URL_ARG)
            url?.let { openUrl ->

                binding.webViewChatbot.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // JavaScript must be on both for the page to call the "Android" bridge and for the
                // evaluateJavascript calls that answer it.
                binding.webViewChatbot.settings.javaScriptEnabled = true
                binding.webViewChatbot.settings.domStorageEnabled = true
                // Exposes only WebAppInterface's @JavascriptInterface methods to the page, as
                // window.Android.
                binding.webViewChatbot.addJavascriptInterface(WebAppInterface(), "Android")


                binding.webViewChatbot.webViewClient = object :WebViewClient(){

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        hideLoading()
                    }
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {

                        // Any address other than the chat page is opened outside the app
                        if (request?.url != null && request.url != openUrl.toUri()) {
                            // Uri equality compares the full string, so even the chat URL with an
                            // extra query, such as "?x=1" appended, is sent to an external app.
                            val intent = Intent(Intent.ACTION_VIEW, request.url)
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // If no app can open the address it is only logged; returning true
                                // below still keeps the WebView from loading it.
                                Timber.e(e)
                            }
                            return true
                        }

                        // Reached for a null request or the exact chat URL, which the WebView then
                        // loads itself.
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }

                binding.webViewChatbot.loadUrl(openUrl)
            }
        }

    }

    private fun initToolbar() {
        val navController = findNavController()

        val toolbar = binding.toolbar
        // Ties the toolbar's title and up button to the current navigation destination.
        toolbar.setupWithNavController(navController)

        // Runs on every destination change, including the current one when it is added, and
        // replaces the navigation icon with ic_arrow_back; the context check skips this while the
        // fragment is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationChangedListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    /**
     * With the permission already granted the location is fetched at once; otherwise the system
     * prompt's answer arrives in onRequestPermissionsResult.
     */
    private fun requestLocationFromUser() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            getLastLocation()
        } else {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        // This is Fragment's array-and-code overload, not the ChooseType requestPermissions method
        // defined below.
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
            // An empty result, as from an interrupted prompt, counts as a denial, so the page is
            // told the location was cancelled.
            if ((grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                getLastLocation()
            } else {
                chatCancelUserLocation()
            }
        }
    }

    private fun getLastLocation() {
        // The cached location can be null when there is no recent fix; one fresh reading is then
        // requested instead.
        val locationTask: Task<android.location.Location> = fusedLocationClient.lastLocation
        locationTask.addOnSuccessListener { location ->

            location?.let {
                val latitude = location.latitude
                val longitude = location.longitude
                chatSendUserLocation(latitude, longitude)
            } ?: requestNewLocationData()

        }.addOnFailureListener {
            Timber.tag("REQUEST_LOCATION").i("Failed to get location")
            // Any failure is reported to the page as a cancel, so the page always gets an answer
            // on this path.
            chatCancelUserLocation()
        }
    }

    private fun requestNewLocationData() {
        // Asks for a high-accuracy fix with a 10000 ms interval and a 5000 ms fastest interval.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 10000
            fastestInterval = 5000
            // numUpdates = 1 ends the request after the first result, so the callback is never
            // removed explicitly.
            numUpdates = 1
        }

        // A null Looper delivers callbacks on the calling thread, which is the main thread here
        // because the success listener runs there.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    locationResult.let { locRes ->

                        locRes.lastLocation?.let {
                            val latitude = it.latitude
                            val longitude = it.longitude
                            chatSendUserLocation(latitude, longitude)
                        }
                    }
                }
            }, null
        )

    }

    fun chatSendFile(fileBase64: String) {
        // JSONObject.quote wraps the text in double quotes and escapes the line breaks that
        // Base64.DEFAULT inserts, so a value like ab, newline, cd becomes one valid JavaScript
        // string literal.
        val encodeJs = JSONObject.quote(fileBase64)
        val js = "javascript:chatSendFile($encodeJs)"
        binding.webViewChatbot.evaluateJavascript(
            js,
            null
        )
    }


    private fun chatSendUserLocation(lat: Double, lon: Double) {
        // Doubles use Kotlin's toString, so -23.55 and -46.63 give chatSendUserLocation(-23.55,
        // -46.63); exponent forms like 1.0E-4 are also valid JavaScript numbers.
        val js = "javascript:chatSendUserLocation($lat, $lon)"
        binding.webViewChatbot.evaluateJavascript(
            js,
            null
        )
    }

    private fun chatCancelUserLocation() {
        val js = "javascript:chatCancelUserLocation()"
        binding.webViewChatbot.evaluateJavascript(
            js,
            null
        )
    }

    /**
     * Called with the source picked in ChooseImageChat; DOCUMENT uses the same storage permission
     * as GALLERY, and any other type is ignored.
     */
    fun requestPermissions(type: ChooseImageChat.ChooseType) {
        when (type) {
            ChooseImageChat.ChooseType.GALLERY -> {
                requestGalleryPermission {
                    openChooser(ChooseImageBottomSheet.ChooseType.GALLERY)
                }
            }
            ChooseImageChat.ChooseType.CAMERA -> {
                requestCameraPermission {
                    openChooser(ChooseImageBottomSheet.ChooseType.CAMERA)
                }
            }
            ChooseImageChat.ChooseType.DOCUMENT -> {
                requestGalleryPermission {
                    openChooser(ChooseImageBottomSheet.ChooseType.DOCUMENT)
                }
            }

            else -> {}
        }

    }

    private fun requestGalleryPermission(openGallery: () -> Unit) {
        // From API 33 (TIRAMISU) no storage permission is checked and the picker opens directly.
        if (isAndroid13orHigher())
            openGallery()
        else
            checkSharedPermission(Manifest.permission.READ_EXTERNAL_STORAGE, openGallery, {})
    }

    private fun requestCameraPermission(openCamera: () -> Unit) {
        checkCameraPermission(Manifest.permission.CAMERA, openCamera, {})
    }

    /**
     * If the permission is already held the action runs at once; otherwise an explanatory dialog
     * appears. Its right button starts the runtime request through checkPermissionDexter, passing
     * a callback that shows the gallery settings dialog, and its left button calls isDenied.
     */
    private fun checkSharedPermission(permission: String, isGranted: () -> Unit, isDenied: () -> Unit) {
        if (this.checkPermissions(permission)) {
            isGranted()
        } else {
            DialogHelper.showGalleryPermission(
                requireContext(),
                object : DialogUtils.DialogListener {
                    override fun onBtnRightClick() {
                        this@OpenChatFragment.checkPermissionDexter(
                            permission,
                            isGranted,
                            {
                                this@OpenChatFragment.showDialogSettings(
                                    R.string.gallery_settings_title_chat,
                                    R.string.gallery_settings_msg_chat,
                                    isDenied
                                )
                            },
                            isDenied
                        )
                    }

                    override fun onBtnLeftClick() {
                        isDenied()
                    }
                }, true
            )
        }
    }

    /**
     * Same flow as checkSharedPermission, but with the camera explanation dialog; the settings
     * dialog uses the same gallery string resources.
     */
    private fun checkCameraPermission(permission: String, isGranted: () -> Unit, isDenied: () -> Unit) {
        if (this.checkPermissions(permission)) {
            isGranted()
        } else {
            DialogHelper.showCameraPermission(
                requireContext(),
                object : DialogUtils.DialogListener {
                    override fun onBtnRightClick() {
                        this@OpenChatFragment.checkPermissionDexter(
                            permission,
                            isGranted,
                            {
                                this@OpenChatFragment.showDialogSettings(
                                    R.string.gallery_settings_title_chat,
                                    R.string.gallery_settings_msg_chat,
                                    isDenied
                                )
                            },
                            isDenied
                        )
                    }

                    override fun onBtnLeftClick() {
                        isDenied()
                    }
                }
            )
        }
    }

    private fun isAndroid13orHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * The page calls these on the WebView's bridge thread, so each one moves its work to the main
     * thread, for as long as the view lasts.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun chatRequestUserLocation() {
            // lifecycleScope runs the block on the main thread and cancels it once the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch { requestLocationFromUser() }
        }

        @JavascriptInterface
        fun openBottomSheetSelectFile() {
            viewLifecycleOwner.lifecycleScope.launch {
                // The source the user picks comes back through the fragment's ChooseType
                // requestPermissions method.
                ChooseImageChat.newInstance {
                    this@OpenChatFragment.requestPermissions(it)
                }.showWhenStarted(
                    this@OpenChatFragment.viewLifecycleOwner,
                    this@OpenChatFragment.childFragmentManager,
                    null
                )
            }
        }
    }

    private fun openChooser(type: ChooseImageBottomSheet.ChooseType) {
        // A new delegate per call means the result is handled by the same delegate that built the
        // intent.
        fileChooserDelegate = FileChooserDelegate(requireContext())
        // valueOf maps by constant name, so ChooseImageChatCore.ChooseType must define GALLERY,
        // CAMERA and DOCUMENT, or this throws IllegalArgumentException.
        fileChooserDelegate.openChooser(ChooseImageChatCore.ChooseType.valueOf(type.name)) { intent ->
            resultLaunch.launch(intent)
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val resultLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        fileChooserDelegate.onFragmentResult(result.data) { uris ->
            uris?.let {
                // Only the first URI is used; a null or empty list does nothing.
                uris.firstOrNull()?.let { file ->
                    // Files over 4 MB or of an unsupported type are rejected
                    if (getFileSizeInMB(file) > 4 || !isFileFormatValid(requireContext(), file)) {
                        // Example: a 4.5 MB PNG fails the size test and shows the error dialog,
                        // while a file of exactly 4.0 MB passes it. An unreadable file measures
                        // 0.0 MB, so only its type is judged.
                        requireActivity().runOnUiThread {
                            showErrorImage()
                        }
                    } else {
                        requireActivity().runOnUiThread {
                             // Reads and encodes the whole file on the main thread before passing
                             // it to the page.
                             val chatbotImage = uriToBase64(requireContext(), file)
                             chatbotImage?.let {
                                 chatSendFile(chatbotImage)
                             }
                        }
                    }
                }
            }
        }
    }

    fun isFileFormatValid(context: Context, uri: Uri): Boolean {
        // getType can return null, for example for an unknown type, and null falls into the else
        // branch as invalid.
        val mimeType = context.contentResolver.getType(uri)
        return when (mimeType) {
            "image/png", "image/jpeg", "image/jpg", "application/pdf" -> true
            else -> false
        }
    }

    fun  showErrorImage() {
        val localView = ErrorChatImageBinding.inflate(LayoutInflater.from(requireContext()))

        val dialog = AlertDialog.Builder(requireContext())
            .setView(localView.root)
            .create()
        dialog.show()
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)

       localView.btSendImage.setOnClickListener {
            // Retrying reopens the same source picker that the page's openBottomSheetSelectFile
            // shows.
            ChooseImageChat.newInstance {
                requestPermissions(it)
            }.showWhenStarted(this.viewLifecycleOwner, this.childFragmentManager, null)
            dialog.dismiss()
        }

        localView.btnBack.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun getFileSizeInMB(uri: Uri): Double {
        // Stays 0.0 if the stream cannot be opened or reading throws.
        var fileSizeInMB = 0.0
        try {
            val inputStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
            // The size is counted by reading the stream to its end. For example, 5242880 bytes
            // / 1048576 = 5.0 MB, which is over the limit.
            var fileSizeInBytes = 0.0
            inputStream?.let { stream ->
                val buffer = ByteArray(8192)
                // read returns -1 at end of stream; every other count is added to the total.
                var read = stream.read(buffer)
                while (read != -1) {
                    fileSizeInBytes += read
                    read = stream.read(buffer)
                }
            }
            fileSizeInMB = fileSizeInBytes / (1024.0 * 1024.0)
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fileSizeInMB
    }

    fun uriToBase64(context: Context, uri: Uri): String? {
        return try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            // use closes the stream even if reading throws, and readBytes loads the whole file
            // into memory.
            val byteArray: ByteArray? = inputStream?.use { it.readBytes() }
            byteArray?.let {
                // Base64.DEFAULT wraps lines, which is why chatSendFile quotes the result before
                // putting it into JavaScript.
                Base64.encodeToString(it, Base64.DEFAULT)
            }
        } catch (e: Exception) {
            // On any failure the user sees an error modal, and the null return makes the caller
            // skip chatSendFile.
            AppDialogUtils.showCustomModalDialog(
                context = requireContext(),
                icon = R.drawable.ic_error_modal_notification,
                title = getString(R.string.something_went_wrong),
                button = getString(R.string.btn_close),
                description = getString(R.string.try_again),
                buttonAction = {},
            )
            null
        }
    }

}
