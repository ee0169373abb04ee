/*
 * Lets the user attach a health plan file by camera photo, gallery image or PDF, then opens the
 * selected-health-plan screen with the result. Tapping the send-image container shows a dialog
 * with this fragment as its button listener. Each button calls a view model method, and the view
 * model's openFileEvent map supplies the intent that the matching activity-result launcher starts.
 * When a launcher returns RESULT_OK, the fragment navigates with that action's constant and, for
 * gallery and document, the returned data intent. The binding and view model are set up in
 * onCreateView and onViewCreated, before any observer or click handler uses them.
 */
package br.com.norleno.perfil.presentation.healthPlan.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.CustomBottomSheetListener
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.common.getViewModel
import br.com.norleno.perfil.databinding.FragmentHealthPlanBinding
import br.com.norleno.perfil.presentation.base.BaseFragment
import br.com.norleno.perfil.presentation.healthPlan.viewModel.HealthPlanViewModel

class HealthPlanFragment : BaseFragment(), CustomBottomSheetListener {

    private lateinit var binding: FragmentHealthPlanBinding
    private lateinit var viewModel: HealthPlanViewModel
    /**
     * Holds the exact listener instance so onDestroyView can remove it; otherwise the
     * NavController would keep calling into the binding of a destroyed view.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    // Open-file actions: 1 = photo, 2 = gallery, 3 = document
    private val resultTakePictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The camera result carries no data intent, so only the action constant is
                // forwarded; a cancelled or failed result does nothing.
                result ->
            if (result.resultCode == Activity.RESULT_OK) {

                val args = SelectedHealthPlanFragment.Arguments(
                    openFileAction = HealthPlanViewModel.TAKE_PICTURE_HEALTH_PLAN
                )

                navigateSafe(R.id.action_healthPlanFragment_to_selectedHealthPlanFragment, args)

            }
        }

    private val resultGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // result.data is the picker's returned intent and may be null; it is forwarded
                    // as is.
                    val args = SelectedHealthPlanFragment.Arguments(
                    openFileAction = HealthPlanViewModel.SELECT_IMAGE_HEALTH_PLAN,
                    intent = result.data
                )
                    navigateSafe(R.id.action_healthPlanFragment_to_selectedHealthPlanFragment, args)
                }
        }

    private val resultDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val args = SelectedHealthPlanFragment.Arguments(
                    openFileAction = HealthPlanViewModel.SELECT_PDF_HEALTH_PLAN,
                    intent = result.data
                )
                navigateSafe(R.id.action_healthPlanFragment_to_selectedHealthPlanFragment,args)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_health_plan,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeKeyboard()

        // Must run before setupObservables and any dialog click, since both dereference the
        // lateinit viewModel field.
        initViewModel(getViewModel(HealthPlanViewModel::class.java))

        initToolbar()
        initView()
        setupObservables()
    }

    private fun initToolbar() {

        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)

        // Reapplies the back-arrow icon on every destination change, after NavigationUI has
        // updated the toolbar; the context check skips this when the fragment is detached.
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
        // Clearing the field after removal keeps a second onDestroyView from removing a listener
        // that is already gone.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Throws ClassCastException if any other ViewModel type is passed in.
        this.viewModel = viewModel as HealthPlanViewModel
    }

    private fun initView() {

        binding.containerSendImage.setOnClickListener {
            showAddImageDialog(this)
        }
    }

    private fun setupObservables() {
        // Each map entry's key picks a launcher and its value is the intent launched. mapValues
        // only iterates, and its result is discarded. A null map or an unknown key launches
        // nothing, and a map with several entries launches several activities.
        viewModel.openFileEvent.observe(viewLifecycleOwner) { map ->
            map?.mapValues {
                when (it.key) {
                    HealthPlanViewModel.SELECT_PDF_HEALTH_PLAN -> {resultDocumentLauncher.launch(it.value)}
                    HealthPlanViewModel.SELECT_IMAGE_HEALTH_PLAN -> {resultGalleryLauncher.launch(it.value)}
                    HealthPlanViewModel.TAKE_PICTURE_HEALTH_PLAN -> {resultTakePictureLauncher.launch(it.value)}
                }
            }
        }

    }

    override fun onDialogButtonOneClick() {
        // Only the camera call needs the host activity. The dialog is dismissed after the request,
        // and the safe call tolerates a null dialog.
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
}
