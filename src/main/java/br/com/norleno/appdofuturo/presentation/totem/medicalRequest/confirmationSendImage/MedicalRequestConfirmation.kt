/*
 * Confirmation screen in the totem order flow: the primary button asks the view model for a queue
 * password, and the observed password state drives the loading view, the image upload and the
 * navigation. When a non-empty password arrives, the fragment calls sendImages with the build
 * brand, the stored regional initials and a payment type taken from the navigation argument. It
 * then opens the ticket screen, passing the password under the "ticket" key. An error state shows
 * a generic dialog whose first button retries generation. The back and secondary buttons both just
 * pop the back stack.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.FragmentMedicalRequestConfirmationBinding
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalServiceType
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.minhaagenda.extensions.toSpannableBold
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MedicalRequestConfirmation : Hilt_MedicalRequestConfirmation() {

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var analytics: AppAnalytics

    val viewModel: MedicalRequestConfirmationViewModel by viewModels()

    private val args: MedicalRequestConfirmationArgs by navArgs()

    /**
     * Set in onCreateView, so reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentMedicalRequestConfirmationBinding
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedicalRequestConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        bindText()
        setupObserver()
        analytics.addEvent(AppAnalyticsEventName.TOTEM_SHOW_TOTEM_ORDER_CONFIRM).track()
    }

    private fun setupObserver() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // a new collector starts with each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.statePassword.collect {
                navigatePasswordScreen(it)
            }
        }
    }

    private fun navigatePasswordScreen(state: TotemPasswordState) {
        // Runs before the password check, so every emission updates the loading view even when it
        // carries no password or error.
        showHideProgress(state.isLoading)
        // The password and error checks are independent, so one state holding both would upload,
        // navigate and also show the error dialog.
        if (state.password.isNotEmpty()) {
            val regional = LoginUtils.getRegional(sharedPref)
            // Either null step gives a null regional, which is passed on to sendImages unchanged.
            val regionalSigla = regional?.state?.initials
            viewModel.sendImages(
                brandInitials = BuildConfig.BRAND,
                regional = regionalSigla,
                queueTicket = state.password,
                // 0 for insurance (convênio) requests, 1 otherwise
                paymentType = if (args.serviceType == MedicalServiceType.CONVENIO) 0 else 1
            )
            val bundle = bundleOf(
                "ticket" to state.password
            )
            findNavController()
                .navigate(
                    R.id.action_medicalRequestConfirmation_to_ScheduleTicketFragment,
                    bundle
                )
        }
        // The second button's callback is empty, so choosing it leaves the user on this screen
        // with no retry.
        if (state.errorTotemPasswordState != null) {
            DialogBuilder.showGenericErrorDialog(requireContext(), firstButtonCallback = {
                generatePassword()
            }, secondButtonCallback = {})
        }
    }

    private fun setListeners() = with(binding) {
        backButton.setOnClickListener { findNavController().popBackStack() }
        secondaryButton.setOnClickListener {
            analytics.addEvent(AppAnalyticsEventName.TOTEM_ORDER_SEND_ANOTHER_CLICK).track()
            findNavController().popBackStack()
        }
        primaryButton.setOnClickListener {
            analytics.addEvent(AppAnalyticsEventName.TOTEM_ORDER_CONFIRM_CLICK).track()
            generatePassword()
        }
    }

    private fun generatePassword() {
        // With a null queueId nothing is requested and no loading or error state follows, so the
        // tap is only recorded by analytics.
        viewModel.queueId?.let {
            viewModel.generatePassword(
                unitId = viewModel.unitId,
                queueId = it,
                brandInitials = BuildConfig.BRAND,
                deviceId = LoginUtils.getDeviceId(requireContext())
            )
        }
    }

    private fun bindText() {
        with(binding) {
            subtitle.text =
                getString(R.string.totem_already_send_medical_generate_password).toSpannableBold()
        }
    }

    /**
     * Loading and content are shown exclusively: isLoading true shows the progress overlay and
     * hides the content, false does the reverse.
     */
    private fun showHideProgress(isLoading: Boolean) {
        with(binding) {
            progressView.progress.isVisible = isLoading
            contentView.isVisible = !isLoading
        }
    }
}
