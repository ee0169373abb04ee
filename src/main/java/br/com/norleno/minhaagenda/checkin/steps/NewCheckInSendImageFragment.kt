/*
 * Collects the images or documents for one step of a check-in (a health plan card, up to 2 files,
 * or a medical request, up to 10) and either moves on to the medical request step or posts the
 * whole check-in. A pick flows from the bottom sheet through the permission request, then
 * FileChooserDelegate and resultLaunch, then the 4.0 MB size check, then addImageList, and finally
 * updateImageList, which refreshes the binding and adapter. imageList is the shared state: it is
 * replaced by a modified copy on every add or delete, and prepareImages base64-encodes it when the
 * user continues. The viewModel must be set first in onViewCreated, because every later step reads
 * it; the onPostCheckInSuccess observer then decides between the confirmation screen and a retry
 * dialog.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.getSpannableDescription
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInActivity
import br.com.norleno.minhaagenda.checkin.NewCheckInViewModel
import br.com.norleno.minhaagenda.checkin.adapters.ImagesAdapter
import br.com.norleno.minhaagenda.checkin.common.BaseNewCheckInFragment
import br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum
import br.com.norleno.minhaagenda.checkin.components.ChooseImageBottomSheet
import br.com.norleno.minhaagenda.checkin.components.ChooseImageBottomSheet.ChooseType
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.databinding.FragmentCheckInSendImageBinding
import br.com.norleno.minhaagenda.domain.model.request.Address
import br.com.norleno.minhaagenda.domain.model.request.Attachment
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.request.Company
import br.com.norleno.minhaagenda.domain.model.request.HealthCard
import br.com.norleno.minhaagenda.domain.model.request.Insurance
import br.com.norleno.minhaagenda.domain.model.request.Plan
import br.com.norleno.minhaagenda.domain.model.request.Responsible
import br.com.norleno.minhaagenda.domain.model.request.Solicitation
import br.com.norleno.minhaagenda.extensions.getFirstEmail
import br.com.norleno.minhaagenda.extensions.getFirstPhone
import br.com.norleno.minhaagenda.extensions.showWhenStarted
import br.com.norleno.minhaagenda.extensions.addWithLimit
import br.com.norleno.minhaagenda.extensions.isButtonEnabled
import br.com.norleno.minhaagenda.extensions.removeImage
import br.com.norleno.minhaagenda.extensions.toEventFlow
import br.com.norleno.minhaagenda.util.DateFormatUtil
import br.com.norleno.minhaagenda.util.DateUtil
import br.com.norleno.minhaagenda.util.FilesUtil
import br.com.norleno.core.ui.chatBot.ChooseImageChatCore
import br.com.norleno.core.ui.chatBot.FileChooserDelegate
import java.io.InputStream

class NewCheckInSendImageFragment : BaseNewCheckInFragment(), ImagesAdapter.ImageListListener {
    private lateinit var binding: FragmentCheckInSendImageBinding

    /**
     * Read from the fragment arguments on first use; missing arguments or a missing key give
     * false, the medical request flow. The flag decides the file limit, subtitle, attachment names
     * and the analytics flow suffix.
     */
    private val isHealthCardFlow: Boolean by lazy { arguments?.getBoolean(IS_HEALTH_CARD_ARGS) ?: false }
    private var adapter: ImagesAdapter? = null

    /**
     * Never changed in place: addImage and onDeleteImage edit a toMutableList() copy and assign
     * the result back, so this always holds the list last shown by updateImageList.
     */
    var imageList: List<Uri> = mutableListOf()

    /**
     * Assigned in openChooser before each pick, or lazily in the result callback when the fragment
     * was recreated between launch and result.
     */
    private lateinit var fileChooserDelegate: FileChooserDelegate

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; openChooser launches the delegate's Intent through it.
     */
    private val resultLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only the first returned Uri is used, and a null or empty result is ignored. Files of 4.0
        // MB or less are added; larger ones show the image-too-big dialog. Both branches go
        // through runOnUiThread, so the UI work runs on the main thread whatever thread the
        // delegate calls back on. A result that reaches a recreated fragment gets a new delegate.
        if (!::fileChooserDelegate.isInitialized) fileChooserDelegate = FileChooserDelegate(requireContext())
        fileChooserDelegate.onFragmentResult(it.data) { uriList ->
            uriList?.firstOrNull()?.let { uri ->
                if (getFileSizeInMB(uri) <= 4.0) {
                    requireActivity().runOnUiThread {
                        addImageList(uri)
                    }
                } else {
                    requireActivity().runOnUiThread {
                        showErrorImage()
                    }
                }
            }
        }
    }

    /**
     * Suffix passed to toEventFlow, so each analytics event is split between card and order pages.
     */
    private val flow: String
        get() = if (isHealthCardFlow) "card" else "order"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_in_send_image,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: initView, the listeners and the observers all read viewModel.
        // configureImageList creates the adapter here, before onResume calls updateImageList.
        initViewModel()
        initView()
        configureImageList()
        configureListeners()
        configureObservers()
        registerOnBackPressedCallback()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast throws if the given model is not a NewCheckInViewModel; the result is stored in
        // the inherited viewModel field that the rest of this class reads with ?.
        this.viewModel = viewModel as NewCheckInViewModel
    }

    // region handling back
    private fun registerOnBackPressedCallback() {
        // Enabled from the start. With no images the back press simply goes back; with images it
        // first asks the user to confirm losing them.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (imageList.isNotEmpty()) {
                    // The listener only logs the close tag and stays on this screen; onDismiss
                    // logs the confirm tag and then leaves the step.
                    DialogHelper.showLoseDataAlert(
                        requireContext(),
                        listener = { logAnalyticsEvent(true) },
                        onDismiss = {
                            logAnalyticsEvent(false)
                            backToPreviousStep()
                        }
                    )
                } else {
                    backToPreviousStep()
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not pile up when the fragment is shown again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun backToPreviousStep() {
        // With one entry or none, this screen is the only one left, so the whole activity is
        // closed instead of popping to nothing.
        if (parentFragmentManager.backStackEntryCount <= 1) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }

    }

    private fun logAnalyticsEvent(isCloseClick: Boolean) {
        // true selects the close-click tag and false the confirm-click tag.
        val tag =
            if (isCloseClick) AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CLOSE_CLICK else AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CONFIRM_CLICK
        viewModel?.sendTagEvent(tag)
    }
    // endregion

    // region loading data
    private fun initView() {
        // Picks the card or medical request subtitle and styles it with getSpannableDescription.
        binding.subTitle = if (isHealthCardFlow) {
            getString(R.string.check_in_health_plan_card_subtitle).getSpannableDescription()
        } else {
            getString(R.string.check_in_medical_request_subtitle).getSpannableDescription()
        }
        binding.isHealthPlanCard = isHealthCardFlow

        viewModel?.let {
            // Tells the shared view model which image flow is active before any event is logged
            // for this screen.
            it.updateCheckInSettings(isHealthCardImageFlow = isHealthCardFlow)

            if (it.isFreeDemandFlow) {
                // Each analytics event in this class has a free-demand variant and a regular one,
                // chosen by isFreeDemandFlow.
                it.sendTagEvent(AppAnalyticsEventName.SHOW_FILE_SEND_CHECKIN_FREE.toEventFlow(flow))
            } else {
                it.sendTagEvent(AppAnalyticsEventName.SHOW_FILE_SEND_CHECKIN.toEventFlow(flow))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also refreshes the list after returning from the expanded image screen. The safe cast
        // means nothing happens when this fragment is hosted outside CheckInActivity.
        updateImageList()
        (activity as? CheckInActivity)?.binding?.stepContainer?.visibility = View.VISIBLE
    }
    // endregion

    // region listeners
    private fun configureListeners() {
        binding.btSendImage.setOnClickListener {
            viewModel?.let {
                if (it.isFreeDemandFlow) {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_CLICK_FREE.toEventFlow(flow))
                } else {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_CLICK.toEventFlow(flow))
                }
            }

            // The sheet hands back the chosen source, and requestPermissions maps it to the
            // matching permission request.
            ChooseImageBottomSheet.newInstance { requestPermissions(it) }
                .showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
        }

        binding.btContinue.setOnClickListener {
            viewModel?.let {
                if (it.isFreeDemandFlow) {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_CONTINUE_CLICK_FREE.toEventFlow(flow))
                } else {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_CONTINUE_CLICK.toEventFlow(flow))
                }
            }

            // On the medical request step this is the last screen, so the check-in is posted. Any
            // other step is the card step: its attachments are saved in the view model, and this
            // same fragment is opened again for the medical request (arguments(false)).
            if (viewModel?.currentStep == CheckInStepEnum.MEDICAL_REQUEST_IMAGE) {
                doCheckIn(prepareImages())
            } else {
                // The flag is cleared before navigating so the view model is already in medical
                // request mode when the next instance starts.
                viewModel?.updateCheckInSettings(isHealthCardImageFlow = false)
                viewModel?.updateCustomerImages(false, prepareImages())
                val bundle = Companion.arguments(false)
                findNavController().navigate(R.id.action_newFragmentSendImage_to_newFragmentSendImage, bundle)
            }
        }
    }
    // endregion

    // region observers
    private fun configureObservers() {
        // true goes to the confirmation screen; false or null shows the error dialog, whose retry
        // re-encodes the current images and posts again.
        viewModel?.onPostCheckInSuccess?.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                navigateToConfirm()
            } else {
                showGenericErrorDialog { doCheckIn(prepareImages()) }
            }
        }
    }
    // endregion

    // region implementations to check-in
    private fun doCheckIn(imageList: List<Attachment>) {
        // Attachments are sent in this order: health plans, then medical requests from the view
        // model, then this screen's files.
        val allImageList = mutableListOf<Attachment>()
        allImageList.addAll(viewModel?.customerHealthPlans.orEmpty())
        allImageList.addAll(viewModel?.customerMedicalRequests.orEmpty())
        allImageList.addAll(imageList)

        // The customer id is force-unwrapped, so null customer data or a null id throws. Any other
        // missing value but the address goes through toString() and is sent as the text "null"
        // (a missing address value is sent empty). The birth date is
        // reformatted from yyyy-MM-dd to dd/MM/yyyy. Only the first character of the sex is sent.
        // Only the first address is used, if there is one. pregnancyTimeEnable
        // is true only when the pregnancy data is neither null nor empty.
        viewModel?.let { vm ->
            vm.postCheckIn(
                CheckInRequest(
                    isFreeDemand = vm.isFreeDemandFlow,
                    solicitation = Solicitation(
                        customerId = vm.customerData?.customerId!!,
                        customerName = vm.customerData?.fullName.toString(),
                        documentNumber = vm.customerData?.cpf.toString(),
                        scheduleDate = vm.scheduleDate.toString(),
                        scheduleId = vm.scheduleId.toString(),
                        requestId = vm.scheduleRequestId.toString(),
                        birthDate = DateFormatUtil().format(
                            vm.customerData?.birthDate.toString(),
                            "yyyy-MM-dd",
                            "dd/MM/yyyy"
                        ).toString(),
                        gender = vm.customerData?.sex?.get(0).toString(),
                        weight = vm.customerWeight,
                        height = vm.customerHeight,
                        paymentType = vm.paymentType.toString(),
                        pregnantWeeks = vm.pregnancyTimeData?.toString(),
                        pregnant = vm.pregnancyTimeData.isNullOrEmpty().not(),
                        email = vm.customerData?.getFirstEmail().toString(),
                        phone = vm.customerData?.getFirstPhone().toString(),
                        address = vm.customerData?.addresses?.firstOrNull().let { address ->
                            Address(
                                zipCode = address?.zipCode.orEmpty(),
                                houseNumber = address?.addressNumber.orEmpty(),
                                neighborhood = address?.neighborhood.orEmpty(),
                                city = address?.city.orEmpty(),
                                address = address?.address.orEmpty(),
                                state = address?.state.orEmpty(),
                                addressComplement = address?.addressComplement.orEmpty()
                            )
                        },
                        responsible = vm.responsibleData?.let {
                            // Built only when responsibleData is not null; otherwise the request
                            // carries a null responsible.
                            Responsible(
                                responsibleId = it.id.toString(),
                                degreeOfRelationship = it.relationship?.id.toString()
                            )
                        },
                        insurance = getInsuranceValue(),
                        unitId = vm.scheduleUnitId
                    ),
                    attachments = allImageList.toList(),
                    isNewCheckinFlow = vm.isNewCheckinFlow
                )
            )
        }
    }

    /**
     * Returns null when the view model, customerHealthPlan or its value is null. Otherwise it
     * copies the plan fields with toString() and reformats the card expiration date.
     */
    private fun getInsuranceValue(): Insurance? {
        // Computed before the null checks. Slashes become dashes, so a dd/MM/yyyy value matches
        // the dd-MM-yyyy input pattern and is reformatted to yyyy-MM-dd.
        val healthCardValidateStr = viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.expirationDate.toString().replace("/", "-")
        viewModel?.customerHealthPlan?.let { customerHealthPlan ->
            if (customerHealthPlan.value != null) {
                return Insurance(
                    healthPlanName = customerHealthPlan.value?.healthPlanName.toString(),
                    company = Company(
                        companyName = customerHealthPlan.value?.company?.companyName.toString(),
                        plan = Plan(
                            planName = customerHealthPlan.value?.company?.plan?.planName.toString(),
                            healthCard = HealthCard(
                                cardNumber = customerHealthPlan.value?.company?.plan?.healthCard?.cardNumber.toString(),
                                expirationDate = DateUtil.getFormattedDate(healthCardValidateStr, "dd-MM-yyyy", "yyyy-MM-dd")
                            )
                        )
                    )
                )
            }
        }

        return null
    }

    /**
     * Builds one Attachment per Uri in list order. Names are indexed from 0, so two card images
     * become CARD-0 and CARD-1, and three orders become MEDICAL_ORDER-0 to MEDICAL_ORDER-2.
     */
    private fun prepareImages(): List<Attachment> {
        val imageList = mutableListOf<Attachment>()

        imageList.addAll(this.imageList.mapIndexed { i, imageUri ->
            val type = FilesUtil().checkFileType(requireContext(), imageUri)
            // JPG is encoded with its detected type and PDF with pdfToBase64; every other type
            // goes through imageToBase64 without a type.
            val bytesToBase64 = when (FilesUtil().checkFileType(requireContext(), imageUri)) {
                FilesUtil.JPG -> FilesUtil().imageToBase64(requireContext(), imageUri, type)
                FilesUtil.PDF -> FilesUtil().pdfToBase64(requireContext(), imageUri)
                else -> FilesUtil().imageToBase64(requireContext(), imageUri)
            }

            Attachment(
                fileName = if (isHealthCardFlow) "CARD-$i" else "MEDICAL_ORDER-$i",
                fileType = if (isHealthCardFlow) "CARD" else "MEDICAL_ORDER",
                fileExtension = type,
                fileBase64 = bytesToBase64.toString()
            )
        })

        return imageList
    }

    /**
     * Called only from the onPostCheckInSuccess observer after a true result.
     */
    private fun navigateToConfirm() {
        findNavController().navigate(R.id.action_newFragmentSendImage_to_fragmentNewCheckInConfirmation)
    }
    // endregion

    // region request images
    private fun requestPermissions(type: ChooseType) = when (type) {
        // Gallery and document picks both need gallery access and camera picks need the camera
        // permission; each opens the chooser only through the grant callback. Any other type does
        // nothing.
        ChooseType.GALLERY -> {
            viewModel?.let {
                if (it.isFreeDemandFlow) {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_GALLERY_CLICK_FREE.toEventFlow(flow))
                } else {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_GALLERY_CLICK.toEventFlow(flow))
                }
            }

            requestGalleryAccess { openChooser(type) }
        }
        ChooseType.CAMERA -> {
            viewModel?.let {
                if (it.isFreeDemandFlow) {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_CAMERA_CLICK_FREE.toEventFlow(flow))
                } else {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_CAMERA_CLICK.toEventFlow(flow))
                }
            }

            requestCameraPermission { openChooser(type) }
        }
        ChooseType.DOCUMENT -> {
            viewModel?.let {
                if (it.isFreeDemandFlow) {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DOCUMENT_CLICK_FREE.toEventFlow(flow))
                } else {
                    it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DOCUMENT_CLICK.toEventFlow(flow))
                }
            }

            requestGalleryAccess { openChooser(type) }
        }
        else -> {}
    }

    private fun openChooser(type: ChooseType) {
        // A fresh delegate per pick; the result callback uses this same instance to read the
        // returned Intent.
        fileChooserDelegate = FileChooserDelegate(requireContext())
        // Maps the bottom sheet's enum to the core enum by constant name; valueOf throws
        // IllegalArgumentException if the core enum has no constant with that name.
        fileChooserDelegate.openChooser(ChooseImageChatCore.ChooseType.valueOf(type.name)) {
            resultLaunch.launch(it)
        }
    }

    /**
     * Divides the byte count read from the stream by 1,048,576; for example, 5,242,880 bytes gives
     * 5.0. A null stream or any exception returns 0.0, which passes the 4.0 MB check at the call
     * site.
     */
    private fun getFileSizeInMB(uri: Uri): Double {
        var sizeMB = 0.0
        try {
            val inputStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
            sizeMB = inputStream?.let { stream ->
                var total = 0L
                // The size is found by reading the whole stream in 8192-byte chunks, so checking a
                // large file costs a full read of it.
                val buffer = ByteArray(8192)
                var read = stream.read(buffer)
                while (read != -1) {
                    total += read
                    read = stream.read(buffer)
                }
                total.toDouble()
            } ?: 0.0
            // Converts bytes to MB only after counting, so a 3,145,728-byte file gives 3.0 and is
            // accepted.
            sizeMB /= (1024 * 1024)
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sizeMB
    }

    /**
     * The limit is 2 files for a health card and 10 for a medical request. A third card file, for
     * example, shows the same dialog as an oversized file instead of being added.
     */
    private fun addImageList(uri: Uri) {
        if (isHealthCardFlow) {
            if (imageList.size < 2) {
                addImage(uri)
            } else {
                showErrorImage()
            }
        } else {
            if (imageList.size < 10) {
                addImage(uri)
            } else {
                showErrorImage()
            }
        }
    }

    private fun addImage(uri: Uri) {
        // The edited copy comes back through the callback, where it replaces imageList and
        // refreshes the screen; addWithLimit also receives the flow flag.
        imageList.toMutableList().addWithLimit(uri, isHealthCardFlow) {
            imageList = it
            updateImageList()
        }
    }

    private fun showErrorImage() {
        // The listener reopens the source bottom sheet so the user can pick again; onDismiss only
        // logs the close event.
        DialogHelper.showImageTooBigDialog(
            requireContext(),
            listener = {
                viewModel?.let {
                    if (it.isFreeDemandFlow) {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_NEW_CLICK_FREE.toEventFlow(flow))
                    } else {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_NEW_CLICK.toEventFlow(flow))
                    }
                }

                ChooseImageBottomSheet.newInstance { type -> requestPermissions(type) }
                    .showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
            },
            onDismiss = {
                viewModel?.let {
                    if (it.isFreeDemandFlow) {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_NEW_CLOSE_CLICK_FREE.toEventFlow(flow))
                    } else {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_NEW_CLOSE_CLICK.toEventFlow(flow))
                    }
                }
            }
        )
    }
    // endregion

    // region recyclerView
    private fun updateImageList() {
        // The continue button state comes from isButtonEnabled with the flow flag; hasImage
        // switches the empty-state layout.
        binding.isButtonEnabled = imageList.isButtonEnabled(isHealthCardFlow)
        binding.hasImage = !imageList.isNullOrEmpty()
        // The adapter gets its own copy, so its list is separate from imageList.
        adapter?.updateList(imageList.toMutableList())
    }

    private fun configureImageList() {
        // This fragment is the adapter's listener, so taps on an item reach onViewImage and
        // onDeleteImage. LinearLayoutManager lays the items out vertically by default.
        adapter = ImagesAdapter(requireContext(), this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onViewImage(image: Uri) {
        viewModel?.let {
            if (it.isFreeDemandFlow) {
                it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_VISUALIZE_CLICK_FREE.toEventFlow(flow))
            } else {
                it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_VISUALIZE_CLICK.toEventFlow(flow))
            }
        }
        // The Uri travels in CheckInExpandedImageFragment.Arguments; onResume refreshes the list
        // when the user returns.
        findNavController().navigate(
            R.id.action_newFragmentSendImage_to_expandedImageFragment,
            CheckInExpandedImageFragment.Arguments(image)
        )
    }

    override fun onDeleteImage(image: Uri) {
        super.onDeleteImage(image)

        // Deletion happens only on confirm, and again through a copy that replaces imageList.
        // Dismissing logs an event and keeps the file.
        DialogHelper.showDeleteImageDialog(
            requireContext(),
            listener = {
                viewModel?.let {
                    if (it.isFreeDemandFlow) {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CONFIRM_CLICK_FREE.toEventFlow(flow))
                    } else {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CONFIRM_CLICK.toEventFlow(flow))
                    }
                }

                imageList.toMutableList().removeImage(image) {
                    imageList = it
                    updateImageList()
                }
            },
            onDismiss = {
                viewModel?.let {
                    if (it.isFreeDemandFlow) {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CLOSE_CLICK_FREE.toEventFlow(flow))
                    } else {
                        it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CLOSE_CLICK.toEventFlow(flow))
                    }
                }
            }
        )

        // Logged right after the dialog is shown, before the user answers it.
        viewModel?.let {
            if (it.isFreeDemandFlow) {
                it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CLICK_FREE.toEventFlow(flow))
            } else {
                it.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CLICK.toEventFlow(flow))
            }
        }
    }
    // endregion

    private fun showGenericErrorDialog(listener: () -> Unit) {
        // The first listener is the retry button and the second is close. These error tags are
        // sent without toEventFlow, so they carry no card or order suffix.
        DialogHelper.showNewGenericError(
            requireContext(),
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    viewModel?.let {
                        if (it.isFreeDemandFlow) {
                            it.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK_FREE)
                        } else {
                            it.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK)
                        }
                    }

                    listener()
                }
            },
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    viewModel?.let {
                        if (it.isFreeDemandFlow) {
                            it.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK_FREE)
                        } else {
                            it.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK)
                        }
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Bundle key read back by the lazy isHealthCardFlow.
         */
        const val IS_HEALTH_CARD_ARGS = "isHealthCardArgs"
        const val CHECK_IN_NEW_FLOW_ARGS = "checkInNewFlowArgs"

        /**
         * Builds the navigation arguments for this fragment, used above to open the medical
         * request step. newCheckInFlow is stored as a Serializable under CHECK_IN_NEW_FLOW_ARGS;
         * this class reads only IS_HEALTH_CARD_ARGS back.
         */
        fun arguments(
            isHealthPlanCard: Boolean,
            newCheckInFlow: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(IS_HEALTH_CARD_ARGS, isHealthPlanCard)
            bundle.putSerializable(CHECK_IN_NEW_FLOW_ARGS, newCheckInFlow)
            return bundle
        }
    }
}
