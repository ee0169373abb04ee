/*
 * A check-in step where the user picks photos or documents of either a health plan card or a
 * medical request, reviews them in a list and continues. The mode comes from the fragment
 * arguments. After the card step, the fragment stores the card images in the view model and
 * navigates to itself in medical-request mode, which then sends the check-in. Each chosen file
 * passes through a bottom sheet, a permission request, FileChooserDelegate and resultLaunch before
 * it lands in imageList, and updateImageList redraws the list and the button state. On continue,
 * prepareImages turns every Uri into a Base64 Attachment and doCheckIn posts them with the view
 * model's customer data; the onPostCheckInSuccess observer either moves to confirmation or offers
 * a retry.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.adapters.ImagesAdapter
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum
import br.com.norleno.minhaagenda.checkin.components.ChooseImageBottomSheet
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
import br.com.norleno.minhaagenda.extensions.addWithLimit
import br.com.norleno.minhaagenda.extensions.getFirstEmail
import br.com.norleno.minhaagenda.extensions.getFirstPhone
import br.com.norleno.minhaagenda.extensions.isButtonEnabled
import br.com.norleno.minhaagenda.extensions.removeImage
import br.com.norleno.minhaagenda.extensions.showWhenStarted
import br.com.norleno.minhaagenda.extensions.toEventFlow
import br.com.norleno.minhaagenda.util.DateFormatUtil
import br.com.norleno.minhaagenda.util.DateUtil
import br.com.norleno.minhaagenda.util.FilesUtil
import br.com.norleno.core.ui.chatBot.ChooseImageChatCore
import br.com.norleno.core.ui.chatBot.FileChooserDelegate
import java.io.InputStream

/**
 * Implements ImagesAdapter.ImageListListener so that the adapter's delete and view taps arrive in
 * onDeleteImage and onViewImage.
 */
class CheckInSendImageFragment : BaseCheckInFragment(), ImagesAdapter.ImageListListener {

    companion object {
        const val IS_HEALTH_CARD_ARGS = "isHealthCardArgs"
        /**
         * Builds the Bundle read by isHealthCardFlow; true opens the card step and false opens the
         * medical-request step.
         */
        fun arguments(isHealthPlanCard: Boolean) =
            Bundle().also { it.putBoolean(IS_HEALTH_CARD_ARGS, isHealthPlanCard) }
    }

    private lateinit var binding: FragmentCheckInSendImageBinding
    private var adapter: ImagesAdapter? = null
    /**
     * Read once. Missing arguments or a missing key give false, so the fragment falls back to
     * medical-request mode.
     */
    private val isHealthCardFlow by lazy {
        arguments?.getBoolean(IS_HEALTH_CARD_ARGS) ?: false
    }
    /**
     * Assigned in openChooser and again in resultLaunch when the result arrives before openChooser
     * has run on this instance.
     */
    private lateinit var fileChooserDelegate: FileChooserDelegate

    /**
     * Only ever replaced, never changed in place: addImage and onDeleteImage copy it, change the
     * copy and assign the copy back. It starts empty, so a back press before any pick pops without
     * a dialog.
     */
    var imageList: List<Uri> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment returns the root and the fragment manager
        // attaches it.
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
        // The view model must be set before initView, which reads it. The adapter is created
        // before onResume calls updateImageList; without it, adapter?.updateList would do nothing.
        initViewModel()
        initView()
        configureImageList()
        configureListeners()
        configureObservers()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast means any argument that is not a CheckInViewModel, null included, throws here.
        this.viewModel = viewModel as CheckInViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With images picked, back asks before leaving: the first dialog action only sends a close
        // tag, and the second sends a confirm tag and pops. With no images, back pops straight
        // away.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (imageList.isNotEmpty()) {
                    DialogHelper.showLoseDataAlert(
                        requireContext(),
                        {
                            if (viewModel?.isFreeDemandFlow == true) {
                                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CLOSE_CLICK_FREE)
                            } else {
                                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CLOSE_CLICK)
                            }
                        },
                        {
                            if (viewModel?.isFreeDemandFlow == true) {
                                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CONFIRM_CLICK_FREE)
                            } else {
                                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CONFIRM_CLICK)
                            }
                            findNavController().popBackStack()
                        }
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initView() {
        binding.subTitle = if (isHealthCardFlow) {
            getString(R.string.check_in_health_plan_card_subtitle).getSpannableDescription()
        } else {
            getString(R.string.check_in_medical_request_subtitle).getSpannableDescription()
        }
        binding.isHealthPlanCard = isHealthCardFlow

        // Only card mode sets the step here. In medical-request mode the current step is left
        // unchanged, and btContinue later reads it to decide whether to post.
        if (isHealthCardFlow) {
            viewModel?.updateCheckInStep(CheckInStepEnum.HEALTH_PLAN_CARD_IMAGE)
        }
        viewModel?.updateCheckInSettings(isHealthCardImageFlow = isHealthCardFlow)
        if (viewModel?.isFreeDemandFlow == true) {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_FILE_SEND_CHECKIN_FREE.toEventFlow(flow))
        } else {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_FILE_SEND_CHECKIN.toEventFlow(flow))
        }
    }

    /**
     * Refreshes the list when the user comes back from the expanded image screen or the chooser.
     * The safe cast skips showing the step container when the host is not a CheckInActivity.
     */
    override fun onResume() {
        super.onResume()
        updateImageList()
        (activity as? CheckInActivity)?.binding?.stepContainer?.visibility = View.VISIBLE
    }

    private fun configureListeners() = with(binding) {
        btSendImage.setOnClickListener {
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_CLICK_FREE.toEventFlow(flow))
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_CLICK.toEventFlow(flow))
            }
            // The option chosen in the sheet is passed to requestPermissions.
            ChooseImageBottomSheet.newInstance {
                requestPermissions(it)
            }.showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
        }
        btContinue.setOnClickListener {
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_CONTINUE_CLICK_FREE.toEventFlow(flow))
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_CONTINUE_CLICK.toEventFlow(flow))
            }
            // The branch follows the view model's current step, not isHealthCardFlow.
            // MEDICAL_REQUEST_IMAGE posts the check-in now. Any other step stores these images
            // through updateCustomerImages, clears the card flag and reopens this fragment in
            // medical-request mode.
            if (viewModel?.currentStep == CheckInStepEnum.MEDICAL_REQUEST_IMAGE) {
                // Encoding runs here, so every picked file is read in full before the post.
                doCheckIn(prepareImages())
            } else {
                viewModel?.updateCheckInSettings(isHealthCardImageFlow = false)
                viewModel?.updateCustomerImages(false, prepareImages())
                findNavController().navigate(
                    R.id.action_fragmentSendImagem_to_fragmentSendImagem,
                    CheckInSendImageFragment.arguments(false)
                )
            }
        }
    }

    private fun configureObservers() = with(binding) {
        viewModel?.onPostCheckInSuccess?.observe(viewLifecycleOwner) {
            // Only true navigates. False or null shows the error dialog, whose retry encodes the
            // current images again and posts again.
            if (it == true) {
                navigateToConfirm()
            } else {
                showGenericErrorDialog { doCheckIn(prepareImages()) }
            }
        }
    }

    /**
     * Attachments are ordered as the view model's health plans, then its medical requests, then
     * currentImages. customerId is forced non-null, so a missing customer or id throws before
     * anything is posted.
     */
    fun doCheckIn(currentImages: List<Attachment>) {
        val customerImages = mutableListOf<Attachment>()
        customerImages.addAll(viewModel?.customerHealthPlans ?: listOf())
        customerImages.addAll(viewModel?.customerMedicalRequests ?: listOf())
        customerImages.addAll(currentImages)
        viewModel?.run {
            // Nullable values pass through toString, so a null schedule date or id becomes the
            // text "null". gender is the first character of sex; for example "Male" gives "M".
            // pregnant is true only when pregnancyTimeData is non-null and non-empty. The birth
            // date is passed to DateFormatUtil with the patterns yyyy-MM-dd and dd/MM/yyyy.
            val solicitation = Solicitation(
                customerId = customerData?.customerId!!,
                customerName = customerData?.fullName.toString(),
                documentNumber = customerData?.cpf.toString(),
                scheduleDate = scheduleDate.toString(),
                scheduleId = scheduleId.toString(),
                requestId = scheduleRequestId.toString(),
                birthDate = DateFormatUtil().format(
                    customerData?.birthDate.toString(),
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                ).toString(),
                gender = customerData?.sex?.get(0).toString(),
                weight = customerWeight,
                height = customerHeight,
                paymentType = paymentType.toString(),
                pregnantWeeks = pregnancyTimeData?.run { pregnancyTimeData.toString() },
                pregnant = pregnancyTimeData?.isNullOrEmpty() == false,
                email = customerData?.getFirstEmail().toString(),
                phone = customerData?.getFirstPhone().toString(),
                address = customerData?.addresses?.firstOrNull().let {
                    // An empty or null address list still builds an Address whose fields are all
                    // empty.
                    Address(
                        zipCode = it?.zipCode.orEmpty(),
                        houseNumber = it?.addressNumber.orEmpty(),
                        neighborhood = it?.neighborhood.orEmpty(),
                        city = it?.city.orEmpty(),
                        address = it?.address.orEmpty(),
                        state = it?.state.orEmpty(),
                        addressComplement = it?.addressComplement.orEmpty()
                    )
                },
                responsible = responsibleData?.run {
                    // Built only when responsibleData is non-null; a missing relationship id
                    // becomes the text "null".
                    Responsible(
                        responsibleId = responsibleData?.id.toString(),
                        degreeOfRelationship = (responsibleData?.relationship?.id).toString()
                    )
                },
                insurance = getInsuranceValue(),
                unitId = scheduleUnitId,
            )

            // isNewCheckinFlow is always false from this screen; isFreeDemand follows the view
            // model.
            val request = CheckInRequest(
                isFreeDemand = isFreeDemandFlow,
                solicitation = solicitation,
                attachments = customerImages.toList(),
                isNewCheckinFlow = false
            )

            postCheckIn(request)
        }
    }

    /**
     * Returns null when the view model holds no health plan value. Otherwise every name is placed
     * in a string template, so a null field becomes "null". Slashes in the expiration date become
     * dashes, for example "31/12/2030" becomes "31-12-2030", before DateUtil gets it with the
     * patterns dd-MM-yyyy and yyyy-MM-dd.
     */
    private fun getInsuranceValue(): Insurance? {
        val expirationDate =
            viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.expirationDate
        val formattedExpirationDate = (expirationDate).toString().replace("/", "-")
        return viewModel?.customerHealthPlan?.value?.let {
            Insurance(
                "${viewModel?.customerHealthPlan?.value?.healthPlanName}",
                Company(
                    "${viewModel?.customerHealthPlan?.value?.company?.companyName}",
                    Plan(
                        "${viewModel?.customerHealthPlan?.value?.company?.plan?.planName}",
                        HealthCard(
                            "${viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.cardNumber}",
                            DateUtil.getFormattedDate(
                                formattedExpirationDate,
                                "dd-MM-yyyy",
                                "yyyy-MM-dd"
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Names follow the mode and list position; for example, two card images give "CARD-0" and
     * "CARD-1", and three medical images give "MEDICAL_ORDER-0" to "MEDICAL_ORDER-2". JPG goes
     * through imageToBase64 with its type, PDF through pdfToBase64, and anything else through
     * imageToBase64 without a type. A null result is stored as the text "null".
     */
    fun prepareImages(): MutableList<Attachment> {
        val attachmentList = mutableListOf<Attachment>()
        imageList.forEachIndexed { index, uri ->

            val fileType = FilesUtil().checkFileType(requireContext(), uri)

            val typeFile = FilesUtil().checkFileType(requireContext(), uri)

            val content: String? = when {
                typeFile == FilesUtil.JPG -> {
                    FilesUtil().imageToBase64(requireContext(), uri, fileType)
                }
                typeFile == FilesUtil.PDF -> {
                    FilesUtil().pdfToBase64(requireContext(), uri)
                }
                else -> {
                    FilesUtil().imageToBase64(requireContext(), uri)
                }
            }

            attachmentList.add(
                Attachment(
                    fileName = if (isHealthCardFlow) "CARD-${index}" else "MEDICAL_ORDER-${index}",
                    fileType = if (isHealthCardFlow) "CARD" else "MEDICAL_ORDER",
                    fileExtension = fileType,
                    fileBase64 = content.toString()
                )
            )
        }
        return attachmentList
    }

    /**
     * Called only from the observer after a successful post.
     */
    private fun navigateToConfirm() = findNavController().navigate(
        R.id.action_fragmentSendImagem_to_fragmentCheckInConfirmation
    )

    /**
     * Passed to toEventFlow so each tag carries "card" or "order" for the current mode.
     */
    private val flow get() = if (isHealthCardFlow) "card" else "order"

    /**
     * Gallery and document both ask for gallery access, while camera asks for the camera
     * permission. The chooser opens only through the callback given to these requests. Any other
     * option does nothing.
     */
    fun requestPermissions(type: ChooseImageBottomSheet.ChooseType) {
        when (type) {
            ChooseImageBottomSheet.ChooseType.GALLERY -> {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_GALLERY_CLICK_FREE.toEventFlow(flow))
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_GALLERY_CLICK.toEventFlow(flow))
                }
                requestGalleryAccess { openChooser(type) }
            }
            ChooseImageBottomSheet.ChooseType.CAMERA -> {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_CAMERA_CLICK_FREE.toEventFlow(flow))
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_CAMERA_CLICK.toEventFlow(flow))
                }
                requestCameraPermission { openChooser(type) }
            }
            ChooseImageBottomSheet.ChooseType.DOCUMENT -> {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DOCUMENT_CLICK_FREE.toEventFlow(flow))
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DOCUMENT_CLICK.toEventFlow(flow))
                }
                requestGalleryAccess { openChooser(type) }
            }
            else -> {}
        }
    }

    private fun openChooser(type: ChooseImageBottomSheet.ChooseType) {
        // A new delegate is made for each pick. The bottom-sheet option is mapped by name with
        // valueOf, so a name missing from ChooseImageChatCore.ChooseType throws
        // IllegalArgumentException.
        fileChooserDelegate = FileChooserDelegate(requireContext())
        fileChooserDelegate.openChooser(ChooseImageChatCore.ChooseType.valueOf(type.name)) {
            resultLaunch.launch(it)
        }
    }

    // Only the first chosen file is used; files larger than 4 MB are rejected.
    private val resultLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // fileChooserDelegate is set by openChooser; a result that reaches a recreated fragment
        // gets a new one.
        if (!::fileChooserDelegate.isInitialized) fileChooserDelegate = FileChooserDelegate(requireContext())
        // The delegate turns the result data into Uris. List and dialog work is posted to the UI
        // thread. The 4 MB check is inclusive, so a file of exactly 4.0 MB is accepted.
        fileChooserDelegate.onFragmentResult(it.data) { uris ->
            uris?.firstOrNull()?.let { uri ->
                if (getFileSizeInMB(uri) <= 4) {
                    requireActivity().runOnUiThread { addImageList(uri) }
                } else {
                    requireActivity().runOnUiThread { showErrorImage() }
                }
            }
        }
    }

    /**
     * The size is the byte count read from the opened stream, divided by 1,048,576. For
     * example, 5,242,880 bytes gives 5.0 MB, which is over the limit and rejected. If the stream
     * is null or opening fails, the result is 0.0, which passes the 4 MB check.
     */
    fun getFileSizeInMB(uri: Uri): Double {
        var sizeInMB = 0.0
        try {
            // Obtém o InputStream da URI
            val inputStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
            // Calcula o tamanho do arquivo em bytes
            var sizeInBytes = 0.0
            // The size is counted by reading the whole stream in 8192-byte chunks, so the cost
            // grows with the file size.
            inputStream?.let { stream ->
                val buffer = ByteArray(8192)
                var read = stream.read(buffer)
                while (read != -1) {
                    sizeInBytes += read
                    read = stream.read(buffer)
                }
            }
            // Converte o tamanho para megabytes
            sizeInMB = sizeInBytes / (1024 * 1024)
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sizeInMB
    }

    /**
     * Limits are 2 files in card mode and 10 in medical-request mode. For example, with 2 card
     * images already picked, a third shows the same dialog as an oversized file.
     */
    fun addImageList(uri: Uri) {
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
        // The update reaches the screen only through this callback, which assigns the new list and
        // refreshes the view.
        imageList.toMutableList().addWithLimit(uri, isHealthCardFlow) {
            imageList = it
            updateImageList()
        }
    }

    /**
     * The first action sends a tag and reopens the bottom sheet so the user can pick again; the
     * second only sends a tag.
     */
    fun showErrorImage() {
        DialogHelper.showImageTooBigDialog(
            requireContext(),
            {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_NEW_CLICK_FREE.toEventFlow(flow))
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_NEW_CLICK.toEventFlow(flow))
                }
                ChooseImageBottomSheet.newInstance {
                    requestPermissions(it)
                }.showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
            },
            {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(
                        AppAnalyticsEventName.CHECKIN_FILE_IMAGE_NEW_CLOSE_CLICK_FREE.toEventFlow(flow)
                    )
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_IMAGE_NEW_CLOSE_CLICK.toEventFlow(flow))
                }
            }
        )
    }

    fun updateImageList() = with(binding) {
        // The enabled rule is left to isButtonEnabled for the current mode, and hasImage drives
        // the empty state. The adapter gets its own copy, so later changes to its list do not
        // touch imageList.
        isButtonEnabled = imageList.isButtonEnabled(isHealthCardFlow)
        hasImage = !imageList.isNullOrEmpty()
        adapter?.updateList(imageList.toMutableList())
    }

    private fun configureImageList() = with(binding) {
        // This fragment is the adapter's listener; items are laid out in a vertical
        // LinearLayoutManager.
        adapter = ImagesAdapter(requireContext(), this@CheckInSendImageFragment)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDeleteImage(image: Uri) {
        super.onDeleteImage(image)
        // The dialog is only shown here, so the delete tag at the end is sent before the user
        // answers. Only the confirm action removes the image, on a copy that is then assigned
        // back.
        DialogHelper.showDeleteImageDialog(
            requireContext(),
            {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(
                        AppAnalyticsEventName.CHECKIN_FILE_DELETE_CONFIRM_CLICK_FREE.toEventFlow(flow)
                    )
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CONFIRM_CLICK.toEventFlow(flow))
                }
                imageList.toMutableList().removeImage(image) {
                    imageList = it
                    updateImageList()
                }
            },
            {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(
                        AppAnalyticsEventName.CHECKIN_FILE_DELETE_CLOSE_CLICK_FREE.toEventFlow(flow)
                    )
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CLOSE_CLICK.toEventFlow(flow))
                }
            }
        )
        if (viewModel?.isFreeDemandFlow == true) {
            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CLICK_FREE.toEventFlow(flow))
        } else {
            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_DELETE_CLICK.toEventFlow(flow))
        }
    }

    override fun onViewImage(image: Uri) {
        if (viewModel?.isFreeDemandFlow == true) {
            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_VISUALIZE_CLICK_FREE.toEventFlow(flow))
        } else {
            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FILE_VISUALIZE_CLICK.toEventFlow(flow))
        }
        // Opens the full-size view of the tapped Uri; imageList is kept on this fragment and shown
        // again by onResume on return.
        findNavController().navigate(
            R.id.action_fragmentSendImagem_to_fexpandedImageFragment,
            CheckInExpandedImageFragment.Arguments(image)
        )
    }

    private fun showGenericErrorDialog(listener: () -> Unit) {
        // Retry sends its tag and then runs the given listener; close only sends its tag and
        // leaves the user on this step.
        DialogHelper.showNewGenericError(
            requireContext(),
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    if (viewModel?.isFreeDemandFlow == true) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK)
                    }
                    listener()
                }
            },
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    if (viewModel?.isFreeDemandFlow == true) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK)
                    }
                }
            }
        )
    }
}
