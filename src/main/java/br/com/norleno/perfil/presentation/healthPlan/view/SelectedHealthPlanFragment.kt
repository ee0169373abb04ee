/*
 * Lets the user attach front and back images or a PDF of a health plan card, then submit or save
 * the plan. Tapping a placeholder card tells HealthPlanViewModel which side is being filled and
 * opens a bottom sheet. Its three buttons ask the view model to start the camera, gallery or
 * document picker, and the request comes back through openFileEvent to the matching result
 * launcher. Each launcher's OK result, and any request code and Intent passed in the arguments,
 * goes through onResult, which hands the file to the view model; its path LiveData then drives
 * thumbnails, placeholders and the Continue button. Service LiveData show progress, report success
 * to ProfileSettings.listener and pop the back stack, or show an error screen.
 */
package br.com.norleno.perfil.presentation.healthPlan.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.CustomBottomSheetListener
import br.com.norleno.perfil.common.DialogUtils
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.common.getViewModel
import br.com.norleno.perfil.common.loadImageFromPath
import br.com.norleno.perfil.databinding.FragmentSelectedHealthPlanBinding
import br.com.norleno.perfil.presentation.base.BaseFragment
import br.com.norleno.perfil.presentation.healthPlan.viewModel.HealthPlanViewModel
import java.io.File

class SelectedHealthPlanFragment : BaseFragment(), CustomBottomSheetListener {

    private lateinit var binding: FragmentSelectedHealthPlanBinding
    private lateinit var viewModel: HealthPlanViewModel
    /**
     * Kept so onDestroyView can remove this exact listener, because the NavController outlives the
     * view and a listener left behind would write into a stale binding.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    companion object {
        const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"
        const val ARG_RESULT_DATA = "ARG_RESULT_DATA"

        /**
         * Builds the arguments that initBundle reads, so a result obtained before this fragment
         * opened is applied when its view is created; a null intent makes the gallery and PDF
         * branches of onResult do nothing.
         */
        fun Arguments(
            openFileAction: Int,
            intent: Intent? = null
        ) = Bundle().apply {
            putInt(ARG_REQUEST_CODE, openFileAction)
            putParcelable(ARG_RESULT_DATA, intent)
        }
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment is started. The camera branch passes no data, since
     * addImageFileToLayout reads the file from viewModel.getCurrentPath() instead.
     */
    private val resultTakePictureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onResult(HealthPlanViewModel.TAKE_PICTURE_HEALTH_PLAN)
            }
        }

    /**
     * Any result code other than RESULT_OK, such as a cancelled pick, is ignored and leaves the
     * current images unchanged.
     */
    private val resultGalleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onResult(HealthPlanViewModel.SELECT_IMAGE_HEALTH_PLAN, result.data)
            }
        }

    private val resultDocumentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onResult(HealthPlanViewModel.SELECT_PDF_HEALTH_PLAN, result.data)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_selected_health_plan, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeKeyboard()

        // The lateinit viewModel must be set first, because initView, initBundle and
        // setupObservables all use it.
        initViewModel(getViewModel(HealthPlanViewModel::class.java))
        initToolbar()
        initView()
        initBundle()
        setupObservables()

    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast throws ClassCastException for any other ViewModel type; onViewCreated always
        // passes a HealthPlanViewModel.
        this.viewModel = viewModel as HealthPlanViewModel
    }

    private fun initToolbar() {
        val navController = findNavController()

        binding.toolbar.setupWithNavController(navController)
        // Added after setupWithNavController, so on each destination change it puts the back arrow
        // and getToolbarTitle text on the toolbar; it does nothing while the fragment has no
        // context.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let { ctx ->
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(ctx, R.drawable.ic_arrow_back)
                binding.tvTitle.text = getToolbarTitle()
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        // Removed before super so the listener cannot fire against this view's binding once it is
        // destroyed.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initView() {
        viewModel.configureEditImages()
        binding.ivFront.tvFilePosition.text = getString(R.string.file_front)
        binding.ivFront.placeholder.tvPositionImage.text = getString(R.string.file_front)

        binding.ivBack.tvFilePosition.text = getString(R.string.file_back)

        // isFront defaults to false, so this only resets the back card to its placeholder; the
        // front card is set by its observer.
        enabledFileCard(false)

        binding.ivFront.cardPlaceholder.setOnClickListener {
            // Records which side the next file is for before the bottom sheet opens; this fragment
            // is passed as the CustomBottomSheetListener that gets the sheet's button clicks.
            viewModel.addNewHealthPlanImage(true)
            showAddImageDialog(this)
        }

        binding.ivBack.cardPlaceholder.setOnClickListener {
            viewModel.addNewHealthPlanImage(false)
            showAddImageDialog(this)
        }

        binding.ivFront.ibRemoveFile.setOnClickListener {
            showRemoveDialog(true)
        }

        binding.ivBack.ibRemoveFile.setOnClickListener {
            showRemoveDialog(false)
        }

        // The click tag is sent in both cases; in the edit step onButtonContinueClicked runs only
        // after the confirmation dialog, otherwise it runs at once.
        binding.btContinue.setOnClickListener {
            viewModel.sendTagSaveHealthPlanClick()
            if (viewModel.isEditStep())
                showEditSaveDialog()
            else viewModel.onButtonContinueClicked()
        }
    }

    private fun setupObservables() {
        setupFilesObservables()
        setupServiceObservables()
    }

    private fun setupFilesObservables() {
        // Only the front path drives the Continue button: an empty string clears the thumbnail and
        // disables it, and any other value loads the image and enables it.
        viewModel.imageFileFront.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                it.loadImageFromPath(this, binding.ivFront.ivFileThumbnail)
                binding.btContinue.isEnabled = true
                enabledFileCard(true, isFront = true)
            } else {
                binding.ivFront.ivFileThumbnail.setImageDrawable(null)
                binding.btContinue.isEnabled = false
                enabledFileCard(false, isFront = true)
            }
        }

        // The back path toggles only its own card and thumbnail and never changes the Continue
        // button.
        viewModel.imageFileBack.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                it.loadImageFromPath(this, binding.ivBack.ivFileThumbnail)
                enabledFileCard(true)
            } else {
                binding.ivBack.ivFileThumbnail.setImageDrawable(null)
                enabledFileCard(false)
            }
        }

        // Keys: 1 = camera, 2 = gallery, 3 = document
        viewModel.openFileEvent.observe(viewLifecycleOwner) { events ->
            events?.forEach { event ->
                when (event.key) {
                    // Each entry's key picks a launcher, which is started with the entry's Intent;
                    // an entry with any other key is skipped, and a null collection does nothing.
                    HealthPlanViewModel.TAKE_PICTURE_HEALTH_PLAN -> {
                        resultTakePictureLauncher.launch(event.value)
                    }
                    HealthPlanViewModel.SELECT_IMAGE_HEALTH_PLAN -> {
                        resultGalleryLauncher.launch(event.value)
                    }
                    HealthPlanViewModel.SELECT_PDF_HEALTH_PLAN -> {
                        resultDocumentLauncher.launch(event.value)
                    }
                }
            }
        }
    }

    private fun setupServiceObservables() {
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) binding.progressLoading.progress.visibility = View.VISIBLE
            else binding.progressLoading.progress.visibility = View.GONE
        }
        // popBackStack with inclusive true removes healthPlanSearchFragment as well as everything
        // above it, after the listener is told of the added plan.
        viewModel.sendHealthPlanSuccess.observe(viewLifecycleOwner) {
            ProfileSettings.listener?.onHealthPlanAddSuccess(it)
            findNavController().popBackStack(R.id.healthPlanSearchFragment,true)
        }

        viewModel.editHealthPlanSuccess.observe(viewLifecycleOwner) {
            ProfileSettings.listener?.onHealthPlanEdituccess()
            // Same pattern for an edit, popping up to and including detailHealthPlanFragment.
            findNavController().popBackStack(R.id.detailHealthPlanFragment,true)
        }

        viewModel.sendHealthPlanError.observe(viewLifecycleOwner) {
            // Only NoInternetConnectionException gets the no-connection screen; every other error
            // shows the server error.
            if (it is NoInternetConnectionException) showNoConnection() else showServerError()
        }
    }

    /**
     * Enabled shows the file card and hides the placeholder, and disabled does the reverse;
     * isFront false, the default, targets the back side.
     */
    private fun enabledFileCard(isEnabled: Boolean, isFront: Boolean = false) {
        if (isFront) {
            binding.ivFront.cardView.isVisible = isEnabled
            binding.ivFront.cardPlaceholder.isVisible = !isEnabled
        } else {
            binding.ivBack.cardView.isVisible = isEnabled
            binding.ivBack.cardPlaceholder.isVisible = !isEnabled
        }
    }

    private fun initBundle() {
        arguments?.run {
            // getInt returns 0 when the key is absent, and onResult ignores any code that matches
            // none of its three constants.
            val requestCode = getInt(ARG_REQUEST_CODE)
            val data = getParcelable<Intent?>(ARG_RESULT_DATA)
            onResult(requestCode, data)
        }
    }

    // Request codes: 1 = camera, 2 = gallery, 3 = document
    private fun onResult(
        requestCode: Int,
        data: Intent? = null
    ) = when (requestCode) {

        // A camera result carries no URI, so the file is looked up only through the view model's
        // current path.
        HealthPlanViewModel.TAKE_PICTURE_HEALTH_PLAN -> {
            addImageFileToLayout(requestCode)
        }

        // A missing Intent or URI skips this branch. The view model handles the URI before
        // addImageFileToLayout reads getCurrentPath, so reversing these calls would read the path
        // first.
        HealthPlanViewModel.SELECT_IMAGE_HEALTH_PLAN -> {
            (data?.data)?.let { uri ->
                viewModel.onImageSelectedFromGallery(requireActivity(), uri)
                addImageFileToLayout(requestCode)
            }
        }

        HealthPlanViewModel.SELECT_PDF_HEALTH_PLAN -> {
            (data?.data)?.let { uri ->
                viewModel.onPdfSelectedFromGallery(requireActivity(), uri)
                addImageFileToLayout(requestCode)
            }
        }

        else -> {}
    }

    /**
     * Nothing changes unless getCurrentPath is non-null and names a file that exists. Camera and
     * gallery files are added as images, while PDFs are added with isDocument = true.
     */
    private fun addImageFileToLayout(requestCode: Int) {
        viewModel.getCurrentPath()?.let { path ->
            val file = File(path)
            if (file.exists()) {
                when (requestCode) {
                    HealthPlanViewModel.TAKE_PICTURE_HEALTH_PLAN,
                    HealthPlanViewModel.SELECT_IMAGE_HEALTH_PLAN -> {
                        viewModel.onImageFileAddedHealthPlan(file.absolutePath)
                    }
                    HealthPlanViewModel.SELECT_PDF_HEALTH_PLAN -> {
                        viewModel.onImageFileAddedHealthPlan(file.absolutePath, isDocument = true)
                    }
                }
            }
        }
    }

    override fun onDialogButtonOneClick() {
        // The camera call needs the activity, unlike gallery and document; after each request the
        // bottom sheet is dismissed.
        viewModel.openCamera(requireActivity())
        customBottomDialog?.dismiss()
    }

    override fun onDialogButtonTwoClick() {
        viewModel.openGallery()
        customBottomDialog?.dismiss()
    }

    override fun onDialogButtonThreeClick() {
        viewModel.openDocument()
        customBottomDialog?.dismiss()
    }

    private fun showRemoveDialog(isFront: Boolean) {
        // Removal happens only on the dialog's right button, for the side captured in isFront.
        DialogUtils.removeFile(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                viewModel.onImageFileRemoved(isFront = isFront)
            }
        })
    }

    private fun showEditSaveDialog() {
        // Saving an edit waits for the right button of this confirmation dialog.
        DialogUtils.editHealthPlan(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                viewModel.onButtonContinueClicked()
            }
        })
    }
}
