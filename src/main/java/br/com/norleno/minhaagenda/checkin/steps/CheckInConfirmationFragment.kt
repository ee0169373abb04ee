/*
 * Final check-in screen: it greets the customer by first name and shows a description chosen by
 * payment type. It also records the check-in review through the MySchedulesSettings listener and
 * sends the display analytics tags. From here the user can open the preparation instructions or
 * just close the flow. Both the display tags and the instruction-click tags are chosen from the
 * same two flags, isCheckInByAD and isFreeDemandFlow, which give four variants each.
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
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.checkin.ip.InstructionActivity
import br.com.norleno.minhaagenda.databinding.FragmentCheckInConfirmationBinding

class CheckInConfirmationFragment : BaseCheckInFragment() {

    private lateinit var binding: FragmentCheckInConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded; the data-bound layout's root is what gets returned.
        super.onCreateView(inflater,container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_check_in_confirmation,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view model first, because initView and both click handlers read its
        // properties.
        initViewModel()
        initView()
        configureListeners()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)

        this.viewModel = viewModel as CheckInViewModel
    }

    private fun initView() {
        val paymentType = viewModel?.paymentType
        val firstName = viewModel?.customerFirstName

        // The first name is formatted into a string resource that may carry HTML markup, so it is
        // parsed into styled text. A null name is formatted as text through the string format
        // rather than skipped.
        binding.tvSubTitle.text = HtmlCompat.fromHtml(
            getString(R.string.check_in_confirmation_sub_title, firstName),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // This is an exact string comparison: only "HEALTH_PLAN" selects the agreement text, and
        // any other value, including null, gets the generic description.
        binding.tvDescription.text = if (paymentType == "HEALTH_PLAN") {
            HtmlCompat.fromHtml(
                getString(R.string.check_in_confirmation_agreement_description),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            HtmlCompat.fromHtml(
                getString(R.string.check_in_confirmation_description),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // Runs on every view creation, so a recreated view stores the review again. When no
        // listener is registered, nothing is stored.
        MySchedulesSettings.listener?.storeCheckInReview()
        sendShowTagEvent()
    }

    private fun configureListeners() {
        binding.btnIntruction.setOnClickListener {
            sendSeePrepareTagEvent()
            openPreparationClicked()
        }

        binding.btnOk.setOnClickListener{
            // Finishing the host activity closes the whole check-in flow rather than popping back
            // a step.
            requireActivity().finish()
        }
    }

    private fun openPreparationClicked() {
        val requestId = viewModel?.scheduleRequestId

        // With no request id the click does nothing beyond the tag already sent.
        requestId?.let {
            InstructionActivity.startActivity(requireContext(), requestId)
            // The activity is finished after the instructions start, so going back from them does
            // not return to this screen.
            requireActivity().finish()
        }
    }

    private fun sendShowTagEvent() {
        // This tag is sent on every display, before the flag-specific one, with false as its
        // second argument.
        viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_FINAL_CHECKIN_HOME, false)
        with(viewModel) {
            // Here this is the nullable view model. A null model reads both flags as false and
            // falls into the else branch, where the safe calls send nothing. For example,
            // isCheckInByAD true with isFreeDemandFlow false sends SHOW_FINAL_REUSE_CHECKIN.
            if (this?.isCheckInByAD == true) {
                if (this?.isFreeDemandFlow == true) viewModel?.sendTagEvent(
                    AppAnalyticsEventName.SHOW_FINAL_REUSE_CHECKIN_FREE
                ) else viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_FINAL_REUSE_CHECKIN)
            } else {
                if (this?.isFreeDemandFlow == true) viewModel?.sendTagEvent(
                    AppAnalyticsEventName.SHOW_FINAL_CHECKIN_FREE
                ) else viewModel?.sendTagEvent(
                    AppAnalyticsEventName.SHOW_FINAL_CHECKIN
                )
            }
        }
    }

    private fun sendSeePrepareTagEvent() {
        // Uses the same two-by-two mapping as sendShowTagEvent. For example, isCheckInByAD false
        // with isFreeDemandFlow true sends CHECKIN_FINAL_PREPARE_CLICK_FREE.
        if (viewModel?.isCheckInByAD == true)
            if (viewModel?.isFreeDemandFlow == true) viewModel?.sendTagEvent(
                AppAnalyticsEventName.CHECKIN_FINAL_REUSE_PREPARE_CLICK_FREE
            )
            else viewModel?.sendTagEvent(
                AppAnalyticsEventName.CHECKIN_FINAL_REUSE_PREPARE_CLICK
            )
        else {
            if (viewModel?.isFreeDemandFlow == true) viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FINAL_PREPARE_CLICK_FREE) else viewModel?.sendTagEvent(
                AppAnalyticsEventName.CHECKIN_FINAL_PREPARE_CLICK
            )
        }
    }
}
