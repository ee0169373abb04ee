/*
 * Lets the user attach medical-request files (JPEG, PNG or PDF up to 4 MB) picked from the
 * gallery, camera or a document chooser, and lists the accepted Uris. The mutable imageList is the
 * shared state: addImage, onDeleteImage and onResume push it to the adapter, then call
 * setupVisibility to work out which of the tips, checkbox, list and primary button are shown. A
 * pick flows from the bottom sheet through requestPermissions, a permission check and openChooser
 * into resultLaunch, which validates the file before adding it. The primary button either converts
 * every file to Base64 and navigates to confirmation, or, for PARTICULAR service with the checkbox
 * ticked, asks the view model for a password whose state flow drives the progress view, the ticket
 * screen or a retry dialog.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.FragmentMedicalRequestSendImageBinding
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.MedicalRequestExpandedImage
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalServiceType
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.extensions.checkPermissionDexter
import br.com.norleno.core.extensions.checkPermissions
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.extensions.showDialogSettings
import br.com.norleno.core.ui.chatBot.ChooseImageChatCore
import br.com.norleno.core.ui.chatBot.ChooseImageChatCore.ChooseType
import br.com.norleno.core.ui.chatBot.DialogHelper
import br.com.norleno.core.ui.chatBot.FileChooserDelegate
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.extensions.removeImage
import br.com.norleno.minhaagenda.extensions.showWhenStarted
import br.com.norleno.minhaagenda.extensions.toSpannableBold
import br.com.norleno.minhaagenda.util.FilesUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected by Hilt; implements the adapter listener so that list rows report delete and view taps
 * back to this fragment.
 */
@AndroidEntryPoint
class MedicalRequestSendImage : Hilt_MedicalRequestSendImage(),
    MedicalRequestSendImageAdapterListener {

    /**
     * Every user action on this screen is logged through addEvent(...).track().
     */
    @Inject
    lateinit var analytics: AppAnalytics

    /**
     * Lazy because requireContext only works once the fragment is attached; the delegate is
     * created on the first chooser launch or result.
     */
    private val fileChooserDelegate by lazy { FileChooserDelegate(requireContext()) }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMedicalRequestSendImageBinding? = null
    private val binding get() = _binding ?: throw UninitializedPropertyAccessException("_binding")
    private val args by navArgs<MedicalRequestSendImageArgs>()
    /**
     * Accepted Uris in pick order. It is a fragment field, not view state, so it outlives the view
     * while the fragment stays alive, which is why onResume pushes it to the adapter again.
     */
    private var imageList: MutableList<Uri> = mutableListOf()
    private var adapter: MedicalRequestSendImageAdapter? = null
    private val viewModel by viewModels<MedicalRequestSendImageViewModel>()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Only the first returned Uri is used, and an empty or null result does nothing.
     */
    private val resultLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        fileChooserDelegate.onFragmentResult(result.data) { uris ->
            uris?.firstOrNull()?.let { uri ->
                // Only files up to 4 MB in an accepted format are added
                if (getFileSizeInMB(uri) <= 4 && isFileFormatValid(requireContext(), uri)) {
                    // Both branches move to the UI thread before touching views or showing
                    // dialogs.
                    requireActivity().runOnUiThread {
                        addImage(uri)
                    }
                } else {
                    requireActivity().runOnUiThread {
                        // The first button reopens the chooser bottom sheet so the user can pick
                        // another file; the second only logs.
                        DialogBuilder.showFormatImageErrorDialog(
                            requireContext(),
                            firstButtonCallback = {
                                analytics.addEvent(AppAnalyticsEventName.TOTEM_ORDER_INVALID_SEND_CLICK)
                                    .track()
                                openBottomSheetImage()
                            },
                            secondButtonCallback = {
                                analytics.addEvent(AppAnalyticsEventName.TOTEM_ORDER_INVALID_CLOSE_CLICK)
                                    .track()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here; the fragment manager attaches it to the container.
        _binding = FragmentMedicalRequestSendImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so the destroyed view tree is not retained; calls through adapter?. do
        // nothing while it is null.
        adapter = null
        _binding = null
    }

    /**
     * The adapter must be configured before setupVisibility runs, since both read imageList and
     * the list must be in place when it is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObserver()
        configureImageList()
        setupVisibility()
        bindTipsText()
        setupListenerCheckBox()
        analytics.addEvent(AppAnalyticsEventName.TOTEM_SHOW_TOTEM_ORDER)
            .track()
    }

    private fun setupObserver() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.statePassword.collect {
                navigatePasswordScreen(it)
            }
        }
    }

    /**
     * Each emission is handled in full: progress follows isLoading, a non-empty password navigates
     * with it under the "ticket" key, and a non-null error shows a dialog whose first button
     * retries. If an emission carries both a password and an error, both branches run.
     */
    private fun navigatePasswordScreen(totemPasswordState: TotemPasswordState) {
        showHideProgress(totemPasswordState.isLoading)
        if (totemPasswordState.password.isNotEmpty()) {
            val ticketNumber = totemPasswordState.password

            val bundle = Bundle().apply {
                putString("ticket", ticketNumber)
            }
            findNavController().navigate(
                R.id.action_medicalRequestSendImage_to_ScheduleTicketFragment,
                bundle
            )
        }
        totemPasswordState.errorTotemPasswordState?.let {
            DialogBuilder.showGenericErrorDialog(
                requireContext(),
                firstButtonCallback = {
                    generatePasswordQueueId()
                },
                secondButtonCallback = {}
            )
        }
    }

    private fun setupListenerCheckBox() {
        // Ticking the box switches the primary button to the generate-password label and shows and
        // enables it only while the box is ticked.
        binding.cbMedicalRequestImage.setOnCheckedChangeListener { _, isChecked ->
            binding.primaryButton.text = getString(R.string.totem_medical_request_send_image_confirm_generate_password)
            binding.primaryButton.isInvisible = !isChecked
            binding.primaryButton.isEnabled = isChecked
            analytics.addEvent(AppAnalyticsEventName.TOTEM_TOTEM_ORDER_DONT_HAVE_CLICK)
                .track()
        }
    }

    override fun onResume() {
        super.onResume()
        adapter?.updateList(imageList)
        setupVisibility()
    }

    private fun setupVisibility() {
        if (imageList.isNotEmpty()) {
            // Unticking here fires the checkbox listener, which sets the generate-password label
            // and hides the button, so the lines below must come after it to restore the continue
            // label and show the button.
            binding.cbMedicalRequestImage.isChecked = false
            binding.llMedicalRequestTips.isVisible = false
            binding.primaryButton.isEnabled = true
            binding.primaryButton.isVisible = true
            binding.primaryButton.text = getString(R.string.totem_medical_request_send_image_continue)
            binding.recyclerView.isVisible = true
        } else {
            binding.llMedicalRequestTips.isVisible = true
            // With no images the button mirrors the checkbox. For example, PARTICULAR with an
            // empty list shows the tips and the checkbox, and the button stays hidden until the
            // box is ticked.
            binding.primaryButton.isEnabled = binding.cbMedicalRequestImage.isChecked
            binding.primaryButton.isInvisible = !binding.cbMedicalRequestImage.isChecked
            binding.recyclerView.isVisible = false
        }
        // The checkbox is offered only for PARTICULAR service and only while no image has been
        // added.
        if (args.serviceType == MedicalServiceType.PARTICULAR && imageList.isEmpty()) {
            binding.cbMedicalRequestImage.isVisible = true
        } else {
            binding.cbMedicalRequestImage.isVisible = false
        }
    }

    private fun bindTipsText() {
        // Each tip string from resources is passed through toSpannableBold before display.
        binding.medicalRequestTips.tvTipDoc.text = getString(R.string.totem_medical_request_send_image_tip_document).toSpannableBold()
        binding.medicalRequestTips.tvTipFlash.text = getString(R.string.totem_medical_request_send_image_tip_light).toSpannableBold()
        binding.medicalRequestTips.tvTipFinger.text =
            getString(R.string.totem_medical_request_send_image_tip_digital_doc).toSpannableBold()
        binding.subtext.text = getString(R.string.totem_medical_request_send_image_msg).toSpannableBold()
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            // With images attached, going back first asks for confirmation, because leaving drops
            // the picks.
            if (imageList.isEmpty()) {
                findNavController().popBackStack()
            } else {
                showBackError()
            }
        }
        binding.btSendImage.setOnClickListener {
            openBottomSheetImage()
            analytics.addEvent(AppAnalyticsEventName.TOTEM_TOTEM_ORDER_IMAGE_CLICK)
                .track()
        }
        binding.primaryButton.setOnClickListener {
            analytics.addEvent(AppAnalyticsEventName.TOTEM_TOTEM_ORDER_CONTINUE_CLICK)
                .track()
            // PARTICULAR with the box ticked generates a password without images; every other case
            // stores the images and goes to confirmation.
            if (args.serviceType == MedicalServiceType.PARTICULAR) {
                if (binding.cbMedicalRequestImage.isChecked) {
                    generatePasswordQueueId()
                } else {
                    navigateToConfirmation()
                }
            } else {
                navigateToConfirmation()
            }
        }
    }

    private fun generatePasswordQueueId() {
        // If the view model has no queueCategoryButton or queue, nothing happens: no progress, no
        // dialog.
        viewModel.queueCategoryButton?.queue?.let {
            viewModel.generatePassword(
                viewModel.unitId,
                it.id,
                BuildConfig.BRAND,
                LoginUtils.getDeviceId(requireContext())
            )
        }
    }

    private fun navigateToConfirmation() {
        // The converted list is handed to the view model; the navigation action carries only the
        // service type.
        viewModel.setImages(prepareImages())
        val action =
            MedicalRequestSendImageDirections.actionMedicalRequestSendImageToMedicalRequestConfirmation(
                args.serviceType
            )
        navigateSafe(action)
    }

    private fun showBackError() {
        // The first button only logs and keeps the user here; the second pops the back stack and
        // discards the picks.
        DialogBuilder.showBackImageErrorDialog(
            requireContext(),
            firstButtonCallback = {
                analytics.addEvent(AppAnalyticsEventName.TOTEM_ORDER_RETURN_CANCEL_CLICK)
                    .track()
            },
            secondButtonCallback = {
                analytics.addEvent(AppAnalyticsEventName.TOTEM_ORDER_RETURN_CONFIRM_CLICK)
                    .track()
                findNavController().popBackStack()
            }
        )
    }

    private fun openBottomSheetImage() {
        // The sheet's selection callback starts the permission flow for the chosen type; it is
        // shown through showWhenStarted with the view lifecycle.
        val bottomSheet = ChooseImageChatCore.newInstance { type ->
            requestPermissions(type)
        }
        bottomSheet.showWhenStarted(
            viewLifecycleOwner,
            childFragmentManager,
            null
        )
    }

    /**
     * The result keeps the order of imageList, and each entry pairs Base64 content with a name
     * tag.
     */
    private fun prepareImages(): List<ImageDataInfo> {
        val listImageData = mutableListOf<ImageDataInfo>()
        imageList.forEach { uri ->
            val filesUtil = FilesUtil()
            // The detected type selects the converter: "JPG" calls imageToBase64 with the type,
            // "PDF" calls pdfToBase64, and anything else calls imageToBase64 without a type. A
            // null result becomes an empty string.
            val type = filesUtil.checkFileType(requireContext(), uri)
            val image64 = when (type) {
                "JPG" -> {
                    filesUtil.imageToBase64(requireContext(), uri, type)
                }
                "PDF" -> {
                    filesUtil.pdfToBase64(requireContext(), uri)
                }
                else -> {
                    filesUtil.imageToBase64(requireContext(), uri)
                }
            } ?: ""
            // The tag is the display name without its last extension, for example "exam.final.pdf"
            // gives "exam.final".
            val tag = getFileNameFromUri(requireContext(), uri)
            listImageData.add(ImageDataInfo(image64, tag.removeFileExtension()))
        }
        return listImageData
    }

    private fun requestPermissions(type: ChooseType) {
        // Gallery and document picks both go through requestGalleryAccess, and the camera goes
        // through the camera permission. The event is logged only once access is granted, and
        // other types are ignored.
        when (type) {
            ChooseType.GALLERY -> {
                requestGalleryAccess {
                    analytics.addEvent(AppAnalyticsEventName.TOTEM_TOTEM_ORDER_GALLERY_CLICK)
                        .track()
                    openChooser(type)
                }
            }
            ChooseType.CAMERA -> {
                requestCameraPermission {
                    analytics.addEvent(AppAnalyticsEventName.TOTEM_TOTEM_ORDER_CAMERA_CLICK)
                        .track()
                    openChooser(type)
                }
            }
            ChooseType.DOCUMENT -> {
                requestGalleryAccess {
                    analytics.addEvent(AppAnalyticsEventName.TOTEM_TOTEM_ORDER_DOCUMENT_CLICK)
                        .track()
                    openChooser(type)
                }
            }
            else -> {}
        }
    }

    /**
     * From API 33 (TIRAMISU) onward the chooser opens without a permission check; below that,
     * READ_EXTERNAL_STORAGE is checked first. Denial runs an empty callback, so the screen stays
     * as it was.
     */
    private fun requestGalleryAccess(openGallery: () -> Unit) {
        if (isAndroid13orHigher()) {
            openGallery()
        } else {
            checkSharedPermission(
                PERMISSION_FILES_ANDROID_13,
                isGranted = { openGallery() },
                isDenied = {}
            )
        }
    }

    /**
     * If the permission is already held, isGranted runs at once. Otherwise an explanation dialog
     * appears: its right button calls checkPermissionDexter with isGranted, a callback that opens
     * the settings dialog, and isDenied; its left button calls isDenied.
     */
    private fun checkSharedPermission(
        permission: String,
        isGranted: () -> Unit,
        isDenied: () -> Unit
    ) {
        if (checkPermissions(permission)) {
            isGranted()
        } else {
            DialogHelper.showGalleryPermission(
                requireContext(),
                object : DialogUtils.DialogListener {
                    override fun onBtnRightClick() {
                        checkPermissionDexter(permission, isGranted, {
                            showDialogSettings(
                                R.string.gallery_settings_title_chat,
                                R.string.gallery_settings_msg_chat,
                                isDenied
                            )
                        }, isDenied)
                    }

                    override fun onBtnLeftClick() {
                        isDenied()
                    }
                },
                true
            )
        }
    }

    /**
     * Denial is a no-op, so a refused camera permission just leaves the screen as it was.
     */
    private fun requestCameraPermission(openCamera: () -> Unit) {
        checkCameraPermission(PERMISSION_CAMERA, isGranted = openCamera, isDenied = {})
    }

    /**
     * Same flow as checkSharedPermission, but it uses the camera explanation dialog.
     */
    private fun checkCameraPermission(
        permission: String,
        isGranted: () -> Unit,
        isDenied: () -> Unit
    ) {
        if (checkPermissions(permission)) {
            isGranted()
        } else {
            DialogHelper.showCameraPermission(
                requireContext(),
                object : DialogUtils.DialogListener {
                    override fun onBtnRightClick() {
                        checkPermissionDexter(permission, isGranted, {
                            showDialogSettings(
                                R.string.gallery_settings_title_chat,
                                R.string.gallery_settings_msg_chat,
                                isDenied
                            )
                        }, isDenied)
                    }

                    override fun onBtnLeftClick() {
                        isDenied()
                    }
                }
            )
        }
    }

    private fun isAndroid13orHigher(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * The delegate builds the intent for the chosen type and hands it to resultLaunch, whose
     * callback receives the picked file.
     */
    private fun openChooser(type: ChooseType) {
        fileChooserDelegate.openChooser(type) {
            resultLaunch.launch(it)
        }
    }

    /**
     * There is no duplicate check, so picking the same Uri twice lists it twice.
     */
    private fun addImage(uri: Uri) {
        imageList.add(uri)
        adapter?.updateList(imageList)
        setupVisibility()
    }

    private fun configureImageList() {
        // The adapter gets this fragment as its listener, and the LinearLayoutManager shows a
        // vertical list.
        adapter = MedicalRequestSendImageAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDeleteImage(image: Uri) {
        super.onDeleteImage(image)
        analytics.addEvent(AppAnalyticsEventName.TOTEM_TOTEM_ORDER_REMOVE_CLICK)
            .track()
        // The list changes only when removal is confirmed. The removeImage callback replaces
        // imageList with a fresh mutable copy and then refreshes the adapter and visibility.
        DialogBuilder.showImageRemoveDialog(
            requireContext(),
            firstButtonCallback = {
                analytics.addEvent(AppAnalyticsEventName.TOTEM_ORDER_REMOVE_CONFIRM_CLICK)
                    .track()
                imageList.removeImage(
                    image
                ) { updatedList ->
                    imageList = updatedList.toMutableList()
                    adapter?.updateList(imageList)
                    setupVisibility()
                }
            },
            secondButtonCallback = {
                analytics.addEvent(AppAnalyticsEventName.TOTEM_ORDER_REMOVE_CLOSE_CLICK)
                    .track()
            }
        )
    }

    override fun onViewImage(image: Uri) {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_TOTEM_ORDER_VISUALIZE_CLICK)
            .track()
        // The Uri is packed into arguments by the expanded-image screen's own builder.
        val bundle =
            MedicalRequestExpandedImage.buildArguments(image)
        findNavController().navigate(
            R.id.action_medicalRequestSendImage_to_medicalRequestExpandedImage,
            bundle
        )
    }

    private fun isFileFormatValid(context: Context, uri: Uri): Boolean {
        val contentResolver = context.contentResolver
        // The MIME type comes from the content resolver. A null type or any type outside the four
        // listed, such as image/webp, is rejected.
        val mimeType = contentResolver.getType(uri)

        return when (mimeType) {
            "application/pdf", "image/jpeg", "image/jpg", "image/png" -> true
            else -> false
        }
    }

    /**
     * The size is found by reading the whole stream in 8 KB chunks and dividing the byte count by
     * 1,048,576. For example, 5,242,880 bytes gives 5.0, which fails the 4 MB check. A null stream
     * or an exception yields 0.0.
     */
    private fun getFileSizeInMB(uri: Uri): Double {
        var fileSize = 0.0
        try {
            val inputStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
            fileSize = inputStream?.let { stream ->
                var total = 0L
                val buffer = ByteArray(8192)
                var read = stream.read(buffer)
                while (read != -1) {
                    total += read
                    read = stream.read(buffer)
                }
                total.toDouble()
            } ?: 0.0
            inputStream?.close()
            fileSize /= (MB_SIZE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fileSize
    }

    private fun getFileNameFromUri(context: Context, uri: Uri): String {
        var fileName = ""
        // Looks up OpenableColumns.DISPLAY_NAME. The result is an empty string if the cursor is
        // null, has no row, or lacks the column; use closes the cursor.
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst() && nameIndex != -1) {
                fileName = it.getString(nameIndex)
            }
        }
        return fileName
    }

    /**
     * Strips only the last extension: "scan" stays unchanged, and ".pdf" becomes an empty string.
     */
    private fun String.removeFileExtension(): String {
        val lastDotIndex = this.lastIndexOf('.')
        return if (lastDotIndex != -1) {
            this.substring(0, lastDotIndex)
        } else {
            this
        }
    }

    private fun showHideProgress(isLoading: Boolean) {
        // The progress view and the content are mutually exclusive, so the content is hidden while
        // a password request is loading.
        binding.progressView.progress.isVisible = isLoading
        binding.contentView.isVisible = isLoading.not()
    }

    companion object {
        private const val PERMISSION_CAMERA = android.Manifest.permission.CAMERA
        /**
         * Checked only below API 33, by requestGalleryAccess.
         */
        private const val PERMISSION_FILES_ANDROID_13 =
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        /**
         * Bytes in one megabyte, used to convert the byte count from getFileSizeInMB.
         */
        private const val MB_SIZE = 1024.0 * 1024.0
    }
}
