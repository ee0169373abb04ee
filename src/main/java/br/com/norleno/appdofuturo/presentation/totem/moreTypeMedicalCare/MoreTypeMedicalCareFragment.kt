/*
 * Shows the totem's list of extra care categories and turns a tap into either an immediate ticket
 * request or a move to the identification screen. Taps go from the adapter to onButtonClicked,
 * which either asks the view model for a password or stores the chosen button and category type
 * before navigating. Password state comes back through the collected statePassword flow into
 * navigatePasswordScreen. That method toggles the progress view, opens the ticket screen, or shows
 * an error dialog whose retry reuses the last tapped button.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.MoreTypeMedicalCareFragmentBinding
import br.com.norleno.appdofuturo.presentation.totem.commons.CategoryType
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.CategoryButton
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.LoginUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreTypeMedicalCareFragment : Hilt_MoreTypeMedicalCareFragment() {

    val viewModel: MoreTypeMedicalCareViewModel by viewModels()
    private lateinit var _binding: MoreTypeMedicalCareFragmentBinding
    private val binding get() = _binding

    @Inject
    lateinit var analytics: AppAnalytics

    /**
     * Last tapped button, kept so a retry from the error dialog resends the same queue id. It
     * stays null until the first tap, and while it is null a retry does nothing.
     */
    private var currentClicked: CategoryButton? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = MoreTypeMedicalCareFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupObserver()
        setupListener()
        analytics.addEvent(AppAnalyticsEventName.TOTEM_SHOW_TOTEM_SERVICE_OPTIONS).track()
    }

    private fun setupListener() {
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
    }

    private fun setupObserver() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again the next time onViewCreated runs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.statePassword.collect {
                navigatePasswordScreen(it)
            }
        }
    }

    internal fun navigatePasswordScreen(state: TotemPasswordState) {
        showHideProgress(state.isLoading)

        // A non-empty password means a ticket was issued, and it is passed under the "ticket" key.
        // The password and error checks are independent, so a state carrying both would navigate
        // and also show the dialog.
        if (state.password.isNotEmpty()) {
            val bundle = Bundle().apply {
                putString("ticket", state.password)
            }
            findNavController().navigate(
                R.id.action_moreTypeMedicalCareFragment_to_ScheduleTicketFragment,
                bundle
            )
        }

        if (state.errorTotemPasswordState != null) {
            // Retry requests a new ticket for the last clicked queue
            DialogBuilder.showGenericErrorDialog(requireContext(), {
                currentClicked?.queue?.let {
                    viewModel.generatePassword(
                        viewModel.unitId, it.id, BuildConfig.BRAND, LoginUtils.getDeviceId(requireContext())
                    )
                }
            }, {})
        }
    }

    private fun setupAdapter() {
        binding.rvMoreTypeMedicalCare.layoutManager = LinearLayoutManager(requireContext())
        // If the view model has no attendance type, the adapter is null and the list shows no
        // rows.
        binding.rvMoreTypeMedicalCare.adapter = viewModel.attendanceType?.let { attendanceType ->
            AttendanceAdapter(attendanceType.categories) {
                onButtonClicked(it)
            }
        }
    }

    private fun onButtonClicked(buttonClicked: CategoryButton) {
        currentClicked = buttonClicked
        analytics.addEvent(AppAnalyticsEventName.TOTEM_SERVICE_OPTIONS_CLICK).track()
        // Direct-ticket buttons request a ticket at once, and the result arrives later through
        // statePassword rather than from this call.
        if (buttonClicked.directlyTicket) {
            val deviceId = LoginUtils.getDeviceId(requireContext())
            viewModel.generatePassword(
                viewModel.unitId,
                buttonClicked.queue.id,
                BuildConfig.BRAND,
                deviceId
            )
        } else {
            viewModel.setCategoryButtonClicked(buttonClicked)
            // If the button's type maps to no CategoryType, nothing navigates, although the
            // clicked button has already been stored in the view model.
            CategoryType.fromId(buttonClicked.type)?.let {
                viewModel.setCategoryType(it)
                findNavController().navigate(
                    R.id.action_moreTypeMedicalCareFragment_to_serviceIdentificationFragment
                )
            }
        }
    }

    private fun showHideProgress(isLoading: Boolean) {
        // Progress and content are always shown opposite to each other, so the list is hidden
        // while a request is loading.
        binding.progressView.progress.isVisible = isLoading
        binding.contentView.isVisible = !isLoading
    }
}
