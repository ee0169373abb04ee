/*
 * Shows the ticket string passed in the fragment arguments and records analytics events for each
 * action. The close button opens a confirmation dialog; confirming asks the view model to delete
 * the ticket using the device id, the build's brand and the stored regional's state initials. When
 * the view model's finishCall emits true, the fragment returns home with a cleared back stack. The
 * back button goes home the same way but never asks for the deletion.
 */
package br.com.norleno.appdofuturo.presentation.totem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.FragmentScheduleTicketBinding
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ScheduleTicketFragment : Hilt_ScheduleTicketFragment() {

    @Inject
    lateinit var sharedPref: SharedPref

    private val viewModel by viewModels<ScheduleTicketFragmentViewModel>()

    private lateinit var binding: FragmentScheduleTicketBinding

    @Inject
    lateinit var analytics: AppAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_schedule_ticket, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        configureListeners()
    }

    private fun initView() {
        // If the arguments or the "ticket" key are missing, the text is set to null.
        binding.tvTicket.text = arguments?.getString("ticket")
        analytics.addEvent(AppAnalyticsEventName.TOTEM_SHOW_CLICK).track()
    }

    private fun configureListeners() {
        binding.tvButtonClose.setOnClickListener {
            analytics.addEvent(AppAnalyticsEventName.TOTEM_PASSWORD_CLOSE_CLICK).track()
            DialogBuilder.showDialogAlreadyAttended(
                requireContext(),
                {
                    analytics.addEvent(AppAnalyticsEventName.TOTEM_PASSWORD_CLOSE_CONFIRM_CLICK).track()
                    // When no device id is available, the delete request is skipped, so finishCall
                    // never fires and the screen stays open.
                    LoginUtils.getDeviceId(requireContext())?.let { uuid ->
                        viewModel.deleteTotemPassword(
                            uuid,
                            BuildConfig.BRAND,
                            LoginUtils.getRegional(sharedPref)?.state?.initials
                        )
                    }
                },
                {
                    analytics.addEvent(AppAnalyticsEventName.TOTEM_PASSWORD_CLOSE_WAIT_CLICK).track()
                })
        }

        // Tied to the view lifecycle so updates stop once the view is destroyed; a false value is
        // ignored.
        viewModel.finishCall.observe(viewLifecycleOwner) {
            if (it) {
                cleanStackGoToHome()
            }
        }

        // Leaves the ticket in place, unlike the confirmed close path.
        binding.backButton.setOnClickListener {
            analytics.addEvent(AppAnalyticsEventName.TOTEM_PASSWORD_MINIMIZE_CLICK).track()
            cleanStackGoToHome()
        }
    }

    private fun cleanStackGoToHome() {
        // Popping up to the graph's start destination inclusively empties the whole back stack, so
        // pressing back on home cannot return here; single top avoids stacking a second home.
        val navOptions: NavOptions = NavOptions.Builder()
            .setPopUpTo(findNavController().graph.startDestinationId, true)
            .setLaunchSingleTop(true)
            .build()

        findNavController().navigate(
            R.id.action_ScheduleTicketFragment_to_newHomeFragment,
            null,
            navOptions
        )
    }
}
