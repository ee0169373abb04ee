/*
 * Lets the user pick private or agreement service, then either opens the image-sending screen or
 * asks the view model to generate a queue password. Picking a radio option enables the continue
 * button. The continue click only branches when check-in info shows no check-in and no insurance.
 * Password state collected from the view model drives the progress view, navigation to the ticket
 * screen and a retry dialog on error. The binding is inflated in onCreateView, before
 * onViewCreated wires listeners and the observer.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.FragmentTypeMedicalServiceBinding
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.extensions.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MedicalRequestTypeService : Hilt_MedicalRequestTypeService() {

    /**
     * Assigned only in onCreateView, so touching binding before that throws.
     */
    private lateinit var _binding: FragmentTypeMedicalServiceBinding
    private val binding get() = _binding

    @Inject
    lateinit var analytics: AppAnalytics

    private val viewModel: MedicalRequestTypeServiceViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTypeMedicalServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setupObserver()
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.primaryButton.setOnClickListener {
            analytics.addEvent(AppAnalyticsEventName.TOTEM_PAYMENT_CONTINUE_CLICK).track()
            // Analytics is already tracked, but with neither option checked the click stops here.
            val type = when {
                binding.rbPrivate.isChecked -> MedicalServiceType.PARTICULAR
                binding.rbAgreement.isChecked -> MedicalServiceType.CONVENIO
                else -> return@setOnClickListener
            }

            val infoCheckIn = viewModel.infoCheckIn
            // A null infoCheckIn makes the safe call yield null, which is not false, so nothing
            // happens; the same holds when either flag is true or null.
            if(infoCheckIn?.hasCheckIn == false && infoCheckIn.hasInsurance == false) {
                if (type == MedicalServiceType.CONVENIO) {
                    generateCategoryButtonPassword()
                } else {
                    navigateToRequestImage(type)
                }
            }
        }

        binding.rbTypeMedicalService.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId != -1) {
                binding.primaryButton.isEnabled = true
            }

        }
    }

    private fun setupObserver() {
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.statePassword.collect { statePassword ->
                navigatePasswordScreen(statePassword)
            }
        }
    }

    /**
     * Runs for every emitted state, so loading, navigation and error handling can all act on a
     * single emission.
     */
    internal fun navigatePasswordScreen(statePassword: TotemPasswordState) {
        showHideProgress(statePassword.isLoading)

        if (statePassword.password.isNotEmpty()) {
            val bundle = Bundle()
            // The destination reads the password under the key "ticket".
            bundle.putString("ticket", statePassword.password)

            findNavController().navigate(
                R.id.action_medicalRequestTypeService_to_ScheduleTicketFragment,
                bundle
            )
        }

        statePassword.errorTotemPasswordState?.let {
            // The first callback retries password generation with the same queue, and the second
            // dismisses without action.
            DialogBuilder.showGenericErrorDialog(requireContext(), {
                generateCategoryButtonPassword()
            }, {
            })
        }
    }

    private fun generateCategoryButtonPassword() {
        // Without a clicked category or its queue, no request is sent and no loading state is
        // shown.
        viewModel.categoryButtonClicked?.queue?.let {
            val queueId = it.id
            viewModel.generatePassword(
                viewModel.unitId,
                queueId,
                BuildConfig.BRAND,
                LoginUtils.getDeviceId(requireContext())
            )
        }
    }

    private fun navigateToRequestImage(serviceType: MedicalServiceType) {
        val action = MedicalRequestTypeServiceDirections.actionMedicalRequestTypeServiceToMedicalRequestSendImage(serviceType)
        this@MedicalRequestTypeService.navigateSafe(
            action
        )
    }
    private fun showHideProgress(isLoading: Boolean) {
        binding.apply {
            progressView.progress.isVisible = isLoading
            // The progress view and the content are shown one at a time, never together.
            contentView.isVisible = isLoading.not()
        }

    }

}
