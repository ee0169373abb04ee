/*
 * Shows the final screen of the new check-in flow, filled from NewCheckInViewModel. It renders a
 * greeting with the customer's first name and a description chosen by payment type, both parsed
 * from HTML string resources. While the view is set up, it notifies MySchedulesSettings.listener
 * and logs one show event. One button opens the preparation instructions for the schedule request
 * and the other closes the activity. Both tag methods check isCheckInByAD and isFreeDemandFlow in
 * the same order to pick the analytics event name.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.NewCheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseNewCheckInFragment
import br.com.norleno.minhaagenda.checkin.ip.InstructionActivity
import br.com.norleno.minhaagenda.databinding.FragmentCheckInConfirmationBinding

class NewCheckInConfirmationFragment : BaseNewCheckInFragment() {

    private lateinit var binding: FragmentCheckInConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored; the view returned is the data-binding root inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_in_confirmation,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        configureListeners()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast requires a non-null NewCheckInViewModel; any other value, null included, throws
        // here.
        this.viewModel = viewModel as NewCheckInViewModel
    }

    private fun initView() {
        val paymentType = viewModel?.paymentType
        val firstName = viewModel?.customerFirstName
        // firstName is formatted into the string before parsing, and flag 0 is HtmlCompat's legacy
        // mode.
        binding.tvSubTitle.text = HtmlCompat.fromHtml(
            getString(
                R.string.check_in_confirmation_sub_title,
                firstName
            ), 0
        )

        // paymentType is nullable, and Kotlin's nullable equals returns false for null, so a
        // missing type gets the general description. Only the exact, case-sensitive text
        // HEALTH_PLAN selects the agreement text.
        binding.tvDescription.text = if (paymentType.equals("HEALTH_PLAN")) {
            HtmlCompat.fromHtml(
                getString(R.string.check_in_confirmation_agreement_description),
                0
            )
        } else {
            HtmlCompat.fromHtml(
                getString(R.string.check_in_confirmation_description),
                0
            )
        }

        // The safe call skips this step when no listener is set.
        MySchedulesSettings.listener?.storeCheckInReview()
        sendShowTagEvent()
    }

    private fun configureListeners() {
        binding.btnIntruction.setOnClickListener {
            sendSeePrepareTagEvent()
            openPreparationClicked()
        }

        binding.btnOk.setOnClickListener {
            // Finishes the whole hosting activity, not just this step.
            requireActivity().finish()
        }
    }

    private fun openPreparationClicked() {
        // With a null scheduleRequestId nothing opens and the activity stays, although the click
        // tag was already sent.
        viewModel?.scheduleRequestId?.let {
            InstructionActivity.startActivity(requireContext(), it)
            requireActivity().finish()
        }
    }

    private fun sendShowTagEvent() {
        // Branch order matters: the case with both flags true must come first, or it would match
        // the isCheckInByAD branch. For example, isCheckInByAD true with isFreeDemandFlow false
        // gives SHOW_FINAL_REUSE_CHECKIN, and both false or null gives SHOW_FINAL_CHECKIN.
        when {
            viewModel?.isCheckInByAD == true && viewModel?.isFreeDemandFlow == true -> {
                viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_FINAL_REUSE_CHECKIN_FREE)
            }
            viewModel?.isCheckInByAD == true -> {
                viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_FINAL_REUSE_CHECKIN)
            }
            viewModel?.isFreeDemandFlow == true -> {
                viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_FINAL_CHECKIN_FREE)
            }
            else -> {
                viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_FINAL_CHECKIN)
            }
        }
    }

    private fun sendSeePrepareTagEvent() {
        // Uses the same branch order as sendShowTagEvent, so the click event matches the flag
        // combination of the show event. With a null viewModel the else branch is taken, but its
        // safe call sends nothing.
        when {
            viewModel?.isCheckInByAD == true && viewModel?.isFreeDemandFlow == true -> {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FINAL_REUSE_PREPARE_CLICK_FREE)
            }
            viewModel?.isCheckInByAD == true -> {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FINAL_REUSE_PREPARE_CLICK)
            }
            viewModel?.isFreeDemandFlow == true -> {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FINAL_PREPARE_CLICK_FREE)
            }
            else -> {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FINAL_PREPARE_CLICK)
            }
        }
    }
}
