/*
 * Shows the terms screen, where checking a box enables the agree button, which saves consents with
 * the device IP through TermsViewModel. The "learn more" button opens data management instead.
 * View model observables report acceptance to LgpdSettings.listener, then finish the activity or
 * navigate up. LgpdSettings.fromBuilder picks the setup: a standalone back button and finishing
 * the activity, or a toolbar bound to the NavController plus a destination listener that
 * onDestroyView removes. onViewCreated injects the view model before the toolbar, actions and
 * observers use it.
 */
package br.com.norleno.lgpd.presentation.view.lgpd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.lgpd.LgpdSettings
import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.common.SystemUtils
import br.com.norleno.lgpd.databinding.FragmentTermsBinding
import br.com.norleno.lgpd.di.Injector
import br.com.norleno.lgpd.presentation.viewModel.TermsViewModel

class TermsFragment : Fragment() {

    private lateinit var viewModel: TermsViewModel
    private lateinit var binding: FragmentTermsBinding
    /**
     * Kept so onDestroyView can unregister the listener added in initToolbar; it stays null when
     * fromBuilder is set.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * @param inflater Loads the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * @param view Loads the fragment view.
     * @param savedInstanceState Loads the instances of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injections()
        initToolbar()
        viewActions()
        setObservers()
    }

    override fun onDestroyView() {
        // Unregistering here stops the NavController from later calling a lambda that writes to
        // this view's binding after the view is gone.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    /**
     * Loads the injections of viewModel.
     */
    private fun injections() {
        val factory = Injector(requireActivity().application).providesViewModelFactory()
        // The view model is scoped to the activity, so it outlives this fragment's view and is
        // shared with any fragment of that activity asking for TermsViewModel.
        viewModel = ViewModelProvider(requireActivity(), factory)[TermsViewModel::class.java]
    }

    /**
     * Initialize toolbar navigation
     */
    private fun initToolbar() {
        if (LgpdSettings.fromBuilder) {
            binding.backButton.isVisible = true
            binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        } else {
            val navController = findNavController()
            activity?.let { activity ->
                binding.toolbar.run {
                    setupWithNavController(
                        navController,
                        AppBarConfiguration.Builder().setFallbackOnNavigateUpListener {
                            // Runs only when the nav graph has no up destination, handing the up
                            // action to the activity.
                            activity.onNavigateUp()
                        }.build()
                    )
                }
            }
            // Each destination change sets the navigation icon to the back arrow; context is
            // null-checked because the fragment may be detached when it fires.
            val listener = NavController.OnDestinationChangedListener { _, _, _ ->
                context?.let {
                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
                }
            }
            destinationListener = listener
            navController.addOnDestinationChangedListener(listener)
        }
    }

    /**
     * Initialize viewActions
     */
    private fun viewActions() {
        binding.btAgree.setOnClickListener {
            viewModel.sendTagContinueClick()
            // The IP from SystemUtils is sent with the consents being saved.
            viewModel.saveConsents(SystemUtils.getIp(requireContext()))
        }

        binding.btLearnMore.setOnClickListener {
            viewModel.sendTagTermClick()
            val action = TermsFragmentDirections.actionTermsFragmentToDataManagementFragment(false)
            navigateSafe(action)
        }
    }

    /**
     * Initialize viewModel observers and user interactions
     */
    private fun setObservers() {
        // Agree is enabled only while the box is checked, and the tag is sent on both checking and
        // unchecking.
        binding.cbAccept.setOnCheckedChangeListener { _, isChecked ->
            viewModel.sendTagAcceptAllClick()
            binding.btAgree.isEnabled = isChecked
        }

        // After a save, acceptance is reported, then the screen closes the way it was opened:
        // finishing the builder-launched activity or popping this destination.
        viewModel.dataManagementSavedObservable.observe(viewLifecycleOwner) {
            LgpdSettings.listener?.onTermAccept(true)
            if (LgpdSettings.fromBuilder) {
                requireActivity().finish()
            } else {
                findNavController().navigateUp()
            }
        }

        // Unlike the save path, this one finishes the activity whatever fromBuilder is, passing
        // the emitted value to the listener.
        viewModel.dataManagementAccepted.observe(viewLifecycleOwner) { dataManagement ->
            LgpdSettings.listener?.onTermAccept(true, dataManagement)
            requireActivity().finish()
        }


        // Each loading emission shows or hides the progress view.
        viewModel.loadingObservable.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoading()
            else hideLoading()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. It disables
        // itself before calling onBackPressed, so that nested call reaches the next handler
        // instead of re-entering this one. Rejection is therefore reported once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        isEnabled = false
                        LgpdSettings.listener?.onTermAccept(false)
                        requireActivity().onBackPressed()
                    }
                }
            }
        )
    }

    /**
     * Shows loading while request is being sent.
     */
    private fun showLoading() {
        binding.progressLoading.progress.isVisible = true
    }

    /**
     * Hides loading after request has been send.
     */
    private fun hideLoading() {
        binding.progressLoading.progress.isVisible = false
    }
}
