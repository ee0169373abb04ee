/*
 * Shows a saved health plan read-only: its name and front and back file thumbnails come from
 * HealthPlanViewModel LiveData, edit goes to the search screen and remove asks for confirmation
 * before deleting. onViewCreated wires things in a fixed order, view model first, because the view
 * setup, listeners and observers all read the lateinit viewModel field. The destination listener
 * added in initToolbar is kept in a field so onDestroyView can detach it, leaving nothing on the
 * NavController that still touches this view's binding. After a successful delete the
 * ProfileSettings listener is told and the fragment pops itself; a failed delete picks a
 * no-connection or a server-error screen.
 */
package br.com.norleno.perfil.presentation.healthPlan.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.DialogUtils
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.common.getViewModel
import br.com.norleno.perfil.common.loadImageFromPath
import br.com.norleno.perfil.databinding.FragmentHealthPlanDetailBinding
import br.com.norleno.perfil.presentation.base.BaseFragment
import br.com.norleno.perfil.presentation.healthPlan.viewModel.HealthPlanViewModel

class HealthPlanDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentHealthPlanDetailBinding
    private lateinit var viewModel: HealthPlanViewModel
    /**
     * Holds the exact listener instance so onDestroyView can remove it; null when none is
     * registered.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /* ****** LIFECYCLE ****** */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_health_plan_detail,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeKeyboard()

        // Must run before initView, setupListeners and setupObservables, which read the lateinit
        // viewModel and would throw UninitializedPropertyAccessException if it were unset.
        initViewModel(getViewModel(HealthPlanViewModel::class.java))
        initToolbar()
        initView()
        setupListeners()
        setupObservables()
    }

    /* ****** UI ****** */

    private fun initToolbar() {
        val controller = NavHostFragment.findNavController(this)
        // NavigationUI manages the toolbar title and up icon; the listener below replaces the icon
        // with ic_arrow_back on each destination change.
        NavigationUI.setupWithNavController(binding.toolbar, controller)
        // Keep the back arrow icon whenever the destination changes
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        controller.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        // Removing the listener here stops it writing to binding after the view is gone; clearing
        // the field avoids a second removal.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast throws ClassCastException for null or any other ViewModel type.
        this.viewModel = viewModel as HealthPlanViewModel
    }

    private fun initView() {
        viewModel.configureDetail()
        // The remove buttons are hidden on both file views, so the files cannot be deleted from
        // this screen.
        binding.ivFront.ibRemoveFile.visibility = View.GONE
        binding.ivBack.ibRemoveFile.visibility = View.GONE
        binding.ivFront.tvFilePosition.text = getString(R.string.file_front)
        binding.ivBack.tvFilePosition.text = getString(R.string.file_back)
    }

    private fun setupListeners() {
        binding.tvEdit.setOnClickListener {
            navigateSafe(R.id.action_detailHealthPlanFragment_to_healthPlanSearchFragment)
        }

        binding.btRemove.setOnClickListener {
            showRemoveDialog()
        }
    }

    private fun showRemoveDialog() {
        // Only the right button deletes; the outcome arrives later through the
        // deleteHealthPlanSuccess and deleteHealthPlanError observers.
        DialogUtils.removeHealthPlan(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                viewModel.deleteHealthPlan()
            }
        })
    }

    private fun setupObservables() {
        viewModel.healthPlanName.observe(viewLifecycleOwner) {
            binding.etHealthPlan.setText(it)
        }

        viewModel.healthPlanFrontFile.observe(viewLifecycleOwner) {
            // A null path leaves the thumbnail unchanged.
            it?.loadImageFromPath(this, binding.ivFront.ivFileThumbnail)
        }

        viewModel.healthPlanBackFile.observe(viewLifecycleOwner) {
            it?.loadImageFromPath(this, binding.ivBack.ivFileThumbnail)
        }

        viewModel.deleteHealthPlanSuccess.observe(viewLifecycleOwner) {
            // The host is notified before popBackStack, while this fragment is still on the back
            // stack.
            ProfileSettings.listener?.onHealthPlanDeleteSuccess()
            findNavController().popBackStack()
        }

        viewModel.deleteHealthPlanError.observe(viewLifecycleOwner) {
            // Any other error, including null, shows the server error.
            if (it is NoInternetConnectionException) showNoConnection()
            else showServerError()
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) binding.progressLoading.progress.visibility = View.VISIBLE
            else binding.progressLoading.progress.visibility = View.GONE
        }
    }
}
