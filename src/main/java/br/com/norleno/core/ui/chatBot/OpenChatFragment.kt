/*
 * Hosts a web chat page in a WebView and answers its requests for the device location and for a
 * file. The page calls the WebAppInterface bridge registered as "Android". Location requests check
 * the fine-location permission, read the last known fix or ask for one fresh update, and reply by
 * evaluating chatSendUserLocation or chatCancelUserLocation in the page. File requests show a type
 * picker and run a permission check for that type. They then launch a chooser through
 * FileChooserDelegate and, after the result, check the file's size and MIME type before sending it
 * as Base64 through chatSendFile, or show an error dialog that can reopen the picker.
 */
package br.com.norleno.core.ui.chatBot

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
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

import br.com.norleno.core.R
import br.com.norleno.core.databinding.ChatWebviewCoreBinding
import br.com.norleno.core.databinding.ErrorChatImageCoreBinding
import br.com.norleno.core.extensions.checkPermissionDexter
import br.com.norleno.core.extensions.checkPermissions
import br.com.norleno.core.extensions.showDialogSettings
import br.com.norleno.core.ui.chatBot.ChooseImageChatCore.ChooseType
import br.com.norleno.core.utils.DialogUtils
import br.com.telvetra.core.ui.chatBot.showWhenStarted

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import java.io.InputStream

import kotlinx.coroutines.launch

import org.json.JSONObject

class OpenChatFragment : Fragment() {

    // ViewBinding
    private lateinit var binding: ChatWebviewCoreBinding
    /**
     * A new delegate is made on every openChooser call; the result handler builds one if a result
     * arrives before openChooser has run on this instance.
     */
    private lateinit var fileChooserDelegate: FileChooserDelegate

    // Location
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the callback of the pending one-shot update so onDestroyView can unregister it.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Kept so the listener, which captures this view's toolbar, can be removed from the controller
     * when the view goes away.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    companion object {
        /**
         * The key holds the chat URL, whatever its name says; createArguments and initView must
         * use the same constant.
         */
        private const val OPEN_CHAT_URL_ARG = "homePageTitleArg"
        /**
         * Matched in onRequestPermissionsResult to pick out the answer to the location request.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1000
        /**
         * A null URL is stored as is; initView then loads nothing and the loading indicator stays
         * visible.
         */
        fun createArguments(openChatUrl: String?): Bundle {
            return Bundle().apply {
                putString(OPEN_CHAT_URL_ARG, openChatUrl)
            }
        }
    }

    // Interface para o JavaScript se comunicar com o código Android
    // The page calls these on the WebView's bridge thread, so each one moves its work to the main
    // thread, for as long as the view lasts.
    inner class WebAppInterface {
        /**
         * The page calls Android.chatRequestUserLocation(); the answer reaches the page later
         * through chatSendUserLocation or chatCancelUserLocation, not as a return value.
         */
        @JavascriptInterface
        fun chatRequestUserLocation() {
            viewLifecycleOwner.lifecycleScope.launch { requestLocationFromUser() }  // Método para requisitar a localização
        }

        @JavascriptInterface
        fun openBottomSheetSelectFile() {
            viewLifecycleOwner.lifecycleScope.launch {
                // The picker hands back the chosen type, which goes through the permission flow in
                // requestPermissions.
                val picker = ChooseImageChatCore.newInstance { type ->
                    requestPermissions(type)
                }

                // The picker is shown on childFragmentManager and tied to the view's lifecycle.
                picker.showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // ViewBinding
        binding = ChatWebviewCoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up first, then the page starts loading. The location client is ready
        // before any bridge call runs, because those calls are posted to the main thread after
        // this method returns.
        initToolbar()
        initView()

        // Inicializar fusedLocationClient corretamente
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onDestroyView() {
        // Stops any pending one-shot update so its callback cannot reach the WebView after the
        // view is gone.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        locationCallback = null
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initView() {
        // The indicator stays until onPageFinished hides it.
        showLoading()
        // Configurar o WebView
        arguments?.getString(OPEN_CHAT_URL_ARG)?.let { chatUrl ->
            with(binding.webViewChatbot) {
                // LOAD_NO_CACHE makes each opening fetch the chat page fresh.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.javaScriptEnabled = true
                // JavaScript is needed for the page and the bridge. DOM storage lets the page keep
                // its own state.
                settings.domStorageEnabled = true

                // Adicionar a interface JavaScript
                addJavascriptInterface(WebAppInterface(), "Android")

                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Runs for every finished load in this WebView, not only the first.
                        hideLoading()
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        if (request?.url?.toString()?.equals(chatUrl) == false) {
                            val intent = Intent(Intent.ACTION_VIEW, request.url)
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // Returns true even when no app can open the link, so the WebView
                                // never navigates away from the chat.
                                Log.e("OpenChatFragment", "No app opens ${request.url}", e)
                            }
                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                loadUrl(chatUrl)
            }
        }
    }

    private fun showLoading() {
        binding.layoutLoading.progress.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.layoutLoading.progress.visibility = View.GONE
    }

    private fun initToolbar() {
        val controller = NavHostFragment.findNavController(this)
        binding.toolbar.let { toolbar ->
            NavigationUI.setupWithNavController(toolbar, controller)
            // On every destination change, the toolbar's navigation icon is replaced with
            // ic_arrow_back. The context check skips this once the fragment is detached.
            val listener = NavController.OnDestinationChangedListener { _, _, _ ->
                context?.let {
                    toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
                }
            }
            destinationListener = listener
            controller.addOnDestinationChangedListener(listener)
        }
    }

    // Função para requisitar a localização do usuário
    private fun requestLocationFromUser() {
        // Only the fine-location permission counts. If just coarse access was granted, the code
        // still asks again.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
            getLastLocation()  // Obter a localização se as permissões já foram concedidas
        } else {
            requestLocationPermission()  // Requisitar permissões de localização
        }
    }

    // Requisitar permissão de localização
    private fun requestLocationPermission() {
        // Resolves to Fragment's array-and-code overload, not the ChooseType overload below, by
        // argument type.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
    }

    // Obter a localização conforme permitido pelo usuário
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored here.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // tells the page to cancel.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation()  // Obter localização após a permissão ser concedida
            } else {
                // Cancelar a localização no chat se a permissão for negada
                chatCancelUserLocation()
            }
        }
    }

    // Função para obter a última localização conhecida
    private fun getLastLocation() {
        // lastLocation can succeed with null when no cached fix exists, which leads to a fresh
        // request.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    // Se a localização não for nula, enviar para o JavaScript
                    chatSendUserLocation(location.latitude, location.longitude)
                } else {
                    // Se a última localização for nula, tente requisitar atualizações de localização
                    requestNewLocationData()
                }
            }
            .addOnFailureListener {
                Log.d("REQUEST_LOCATION", "Failed to get location")
                // On failure the page is told to cancel, so it does not wait forever.
                chatCancelUserLocation()
            }
    }

    private fun requestNewLocationData() {
        // Asks for a single high-accuracy fix; numUpdates = 1 ends the request after the first
        // delivery. The intervals are in milliseconds.
        val locationRequest = LocationRequest.create().apply {
            priority = Priority.PRIORITY_HIGH_ACCURACY
            interval = 10000  // Intervalo de 10 segundos
            fastestInterval = 5000  // Intervalo mais rápido de 5 segundos
            numUpdates = 1  // Apenas uma atualização
        }

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val location = locationResult.lastLocation
                // A result without a location sends nothing to the page.
                if (location != null) {
                    // Enviar localização para o JavaScript
                    chatSendUserLocation(location.latitude, location.longitude)
                }
            }
        }

        // Iniciar atualizações de localização
        this.locationCallback = locationCallback
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    internal fun chatSendFile(fileBase64: String) {
        // JSONObject.quote wraps the text in double quotes and escapes it. This includes the line
        // breaks that Base64.DEFAULT inserts, so the argument is a valid JavaScript string
        // literal.
        val jsFunction = "javascript:chatSendFile(${JSONObject.quote(fileBase64)})"
        binding.webViewChatbot.evaluateJavascript(jsFunction, null)
    }

    private fun chatSendUserLocation(latitude: Double, longitude: Double) {
        // The doubles are written with Kotlin's toString; for example, -23.5 and -46.6 give
        // chatSendUserLocation(-23.5, -46.6).
        val jsFunction = "javascript:chatSendUserLocation($latitude, $longitude)"
        binding.webViewChatbot.evaluateJavascript(jsFunction, null)
    }

    private fun chatCancelUserLocation() {
        val jsFunction = "javascript:chatCancelUserLocation()"
        binding.webViewChatbot.evaluateJavascript(jsFunction, null)
    }

    /**
     * Must be registered while the fragment is being created, which is why it is a property
     * initializer. The chooser's result comes back here.
     */
    private val resultLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (!::fileChooserDelegate.isInitialized) fileChooserDelegate = FileChooserDelegate(requireContext())
        fileChooserDelegate.onFragmentResult(result.data) { uris ->
            val uri = uris?.firstOrNull() ?: return@onFragmentResult
            // The limit is 4.0 MB, that is 4,194,304 bytes; a 5 MB file gives 5.0 and is rejected.
            // The size test runs first, so the MIME check is skipped when it fails. An unreadable
            // file measures Double.MAX_VALUE and also fails.
            if (getFileSizeInMB(uri) <= 4.0 && isFileFormatValid(requireContext(), uri)) {
                requireActivity().runOnUiThread {
                    val fileBase64 = uriToBase64(requireContext(), uri)
                    // A null Base64 result, from a failed read, shows the error dialog instead.
                    fileBase64?.let {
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

    /**
     * DOCUMENT uses the same storage-access path as GALLERY. Any other type does nothing.
     */
    internal fun requestPermissions(type: ChooseType) {
        when (type) {
            ChooseType.GALLERY -> {
                requestGalleryAccess { openChooser(ChooseType.GALLERY) }
            }

            ChooseType.CAMERA -> {
                requestCameraPermission { openChooser(ChooseType.CAMERA) }
            }

            ChooseType.DOCUMENT -> {
                requestGalleryAccess { openChooser(ChooseType.DOCUMENT) }
            }
            else -> {}
        }
    }

    private fun requestGalleryAccess(openGallery: () -> Unit) {
        // From Android 13 on, READ_EXTERNAL_STORAGE is not checked and the chooser opens at once.
        if (isAndroid13orHigher()) {
            openGallery()
        } else {
            // If the permission is refused, nothing happens.
            checkSharedPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                isGranted = { openGallery() },
                isDenied = {}
            )
        }
    }

    private fun checkSharedPermission(
        permission: String,
        isGranted: () -> Unit,
        isDenied: () -> Unit
    ) {
        // If checkPermissions reports the permission, the action runs at once; otherwise an
        // explaining dialog comes first.
        if (checkPermissions(permission)) {
            isGranted()
        } else {
            DialogHelper.showGalleryPermission(requireContext(), object : DialogUtils.DialogListener {
                // The right button goes on to the runtime request. One outcome runs isGranted.
                // Another shows a settings dialog whose close runs isDenied. The third runs
                // isDenied directly.
                override fun onBtnRightClick() {
                    this@OpenChatFragment.checkPermissionDexter(
                        permission,
                        { isGranted() },
                        {
                            this@OpenChatFragment.showDialogSettings(
                                R.string.gallery_settings_title_chat, R.string.gallery_settings_msg_chat
                            ) { isDenied() }
                        }, { isDenied() }
                    )
                }

                // The left button gives up without asking the system.
                override fun onBtnLeftClick() {
                    isDenied()
                }
            }, true)
        }
    }

    private fun requestCameraPermission(openCamera: () -> Unit) {
        checkCameraPermission(Manifest.permission.CAMERA, isGranted = {
            openCamera()
        }, isDenied = {})
    }

    /**
     * Follows the same flow as checkSharedPermission with the camera dialog, and reuses the
     * gallery settings texts.
     */
    private fun checkCameraPermission(permission: String, isGranted: () -> Unit, isDenied: () -> Unit) {
        if(checkPermissions(permission)) {
            isGranted()
        } else {
            DialogHelper.showCameraPermission(requireContext(), object : DialogUtils.DialogListener{
                override fun onBtnRightClick() {
                    this@OpenChatFragment.checkPermissionDexter(
                        permission,
                        { isGranted() },
                        {
                            this@OpenChatFragment.showDialogSettings(
                                R.string.gallery_settings_title_chat, R.string.gallery_settings_msg_chat
                            ) { isDenied() }
                        }, { isDenied() }
                    )
                }

                override fun onBtnLeftClick() {
                    isDenied()
                }

            })
        }
    }

    /**
     * TIRAMISU is API level 33.
     */
    private fun isAndroid13orHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    private fun openChooser(type: ChooseType) {
        // The delegate builds the intent for the chosen type; launching it through resultLaunch
        // brings the result back to the handler above.
        fileChooserDelegate = FileChooserDelegate(requireContext())
        fileChooserDelegate.openChooser(type) { intent ->
            resultLaunch.launch(intent)
        }
    }

    internal fun isFileFormatValid(context: Context, uri: Uri): Boolean {
        val mimeType = context.contentResolver.getType(uri)
        // Only these four exact MIME strings pass. For example, "image/webp" or a null type from
        // the resolver gives false.
        return when (mimeType) {
            "image/jpeg", "image/png", "image/jpg", "application/pdf" -> true
            else -> false
        }
    }

    internal fun showErrorImage() {

        // Inflated without a parent because the dialog owns the view.
        val viewBinding = ErrorChatImageCoreBinding.inflate(LayoutInflater.from(requireContext()))
        val viewError = viewBinding.root
        val builder = AlertDialog.Builder(requireContext()).setView(viewError)

        val dialog = builder.create()
        dialog.show()
        // A transparent window background lets the custom layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCancelable(true)

        // Retrying reopens the type picker and then closes this dialog.
        viewBinding.btSendImage.setOnClickListener {
            ChooseImageChatCore.newInstance { type ->
                requestPermissions(type)
            }.showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
            dialog.dismiss()
        }

        viewBinding.btnBack.setOnClickListener {
            dialog.dismiss()
        }

    }

    internal fun getFileSizeInMB(uri: Uri): Double {
        var inputStream: InputStream? = null
        var sizeInMB = 0.0

        try {
            // The size comes from reading the whole stream in 8192-byte chunks. A null stream
            // reads as -1 at once, giving 0.0 MB.
            inputStream = requireContext().contentResolver.openInputStream(uri)
            val buffer = ByteArray(8192)
            var sizeInBytes = 0L
            while (true) {
                val read = inputStream?.read(buffer) ?: -1
                if (read < 0) break
                sizeInBytes += read
            }
            // 1024 * 1024 is 1,048,576, so 3,145,728 bytes give 3.0 MB.
            sizeInMB = sizeInBytes.toDouble() / (1024 * 1024)
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read error returns Double.MAX_VALUE, so the caller's 4.0 MB check rejects the
            // file.
            sizeInMB = Double.MAX_VALUE
        }

        return sizeInMB
    }

    internal fun uriToBase64(context: Context, uri: Uri): String? {
        return try {
            // Reads the whole file into memory. A null stream yields null, as does any exception,
            // and the caller then shows the error dialog.
            val inputStream = context.contentResolver.openInputStream(uri)
            val bytes: ByteArray? = inputStream?.readBytes()
            inputStream?.close()

            if (bytes != null) {
                // DEFAULT adds line breaks to the output, which chatSendFile escapes when building
                // the call.
                Base64.encodeToString(bytes, Base64.DEFAULT)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
