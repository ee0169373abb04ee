/*
 * Shows a bottom sheet that tells the user how to cancel or reschedule an appointment and routes
 * each button tap to a listener, a view model or caller-supplied lambdas. The caller builds it
 * through the factory with a schedule, an action type and callbacks, and onViewCreated picks one
 * configure method by action type. Each configure method fills the shared data binding (title,
 * body message, opening hours, button texts and visibility) and installs click handlers. Each
 * handler sends an analytics tag through the view model, dismisses the sheet and hands control to
 * the listener or a lambda, so the next screen is opened by the caller, not here.
 */
package br.com.norleno.minhaagenda.common.ui

import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.databinding.ScheduleBottomSheetBinding
import br.com.norleno.minhaagenda.domain.ConfirmationFlow
import br.com.norleno.minhaagenda.domain.ScheduleInfo
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.extensions.formatPhone
import br.com.norleno.minhaagenda.extensions.toSpannableBold
import br.com.norleno.minhaagenda.tabs.MySchedulesViewModel

class ScheduleBottomSheet(
    // The defaults serve the system when it recreates the sheet, which then closes itself.
    private val bsContext: Context? = null,
    private val listener: ScheduleBottomSheetListener? = null,
    private val schedule: ScheduleWrapper? = null,
    private val actionType: ActionTypeEnum? = null,
    private val viewModel: MySchedulesViewModel? = null,
    private val rescheduleAction: () -> Unit = {},
    private val cancelAction: () -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    // Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated, so every
    // configure method can read it; touching it before inflation throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: ScheduleBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // dialog itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.schedule_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the sheet has neither the caller's schedule nor its listener.
        if (schedule == null) return dismissAllowingStateLoss()

        // The close button works in every mode, including a null or unmatched action type, where
        // the sheet keeps the layout's default texts.
        binding.btClose.setOnClickListener { dismiss() }

        // After the early return, schedule is smart-cast to non-null because it is a private val,
        // so its info fields can be passed without further checks.
        when(actionType) {
            ActionTypeEnum.QUESTION_CANCEL -> {
                configureQuestionCancel(schedule.rescheduleInfo)
            }
            ActionTypeEnum.QUESTION_RESCHEDULE -> {
                configureQuestionReschedule(schedule.rescheduleInfo)
            }
            ActionTypeEnum.PARTIAL_RESCHEDULE -> {
                configurePartialReschedule(schedule.rescheduleInfo)
            }
            ActionTypeEnum.RESCHEDULE_WITHOUT_AD -> {
                configureCancelWithoutAD(schedule.rescheduleInfo)
            }
            ActionTypeEnum.CANCEL_WITHOUT_AD -> {
                configureRescheduleWithoutAD(schedule.rescheduleInfo)
            }
            ActionTypeEnum.RESCHEDULE_SUGGESTION -> {
                configureRescheduleSuggestion()
            }
            ActionTypeEnum.CANCEL -> {
                configureCancelation(schedule.cancellationInfo)
            }
            ActionTypeEnum.CANCEL_REDIRECT -> {
                // A schedule with no cancellation info falls back to its reschedule info, so
                // opening hours and phone still come from one of the two.
                configureCancellationRedirect( schedule.cancellationInfo ?: schedule.rescheduleInfo)
            }
            ActionTypeEnum.RESCHEDULE_SUGGESTION_EXCEPTION->{
                configureRescheduleSuggestionGeneric(
                    rescheduleAction = { rescheduleAction() },
                    cancelAction = { cancelAction() },
                    schedule = schedule
                )
            }

            ActionTypeEnum.RESCHEDULE_EXCEPTION->{
               configureRescheduleTypeOthers(schedule.rescheduleInfo)
            }

            ActionTypeEnum.CANCEL_EXCEPTION->{
                configureCancelTypeOthers(schedule.cancellationInfo)
            }

            else -> {}
        }
    }

    // Builds a contact sheet that greets the client by name and offers phone and WhatsApp buttons.
    // The analytics tag type is read from the schedule's reschedule info, while text and contacts
    // come from the given info. If that type is absent, typeOthers is null and the template prints
    // "null", giving an event such as "cancel_null_phone_click".
    private fun configureCancelTypeOthers(info: ScheduleInfo?) {
        val typeOthers = schedule?.rescheduleInfo?.type?.let { TypeOthers.fromString(it) }
        val openingHours = info?.openingHoursText?.toSpannableBold()
        val modalText = info?.modalText
        val whatsApp = info?.whatsAppUrl
        val phone = info?.telephone
        val dataClient = MySchedulesSettings.dataClient

        // A null client or name turns into an empty string, so the title still renders as the
        // greeting followed by a space.
        binding.title = "Olá ${dataClient?.name.orEmpty()}"
        binding.bodyMessage = modalText?.toSpannableBold()
        binding.openingHours = openingHours
        // tvPhone keeps its layout text when no telephone is present; otherwise the number is
        // shown after formatPhone.
        info?.telephone?.let { binding.tvPhone.text = it.formatPhone() }

        // With a WhatsApp link the phone button becomes an outlined secondary button; without one
        // it becomes the filled primary button.
        if (whatsApp.isNullOrEmpty()) {
            changePhoneButtonStyle(false)
        } else {
            changePhoneButtonStyle(true)
        }

        binding.btnOpenWhatsApp.isVisible = !whatsApp.isNullOrEmpty()
        // Only a null telephone hides the phone button; an empty string still shows it.
        binding.btnOpenPhone.isGone = phone == null

        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendCustomTag( "cancel_${typeOthers?.tag}_phone_click")
            // Here the listener is called before dismiss, and dismiss happens only when a
            // telephone exists.
            info?.let { schedule ->
                schedule.telephone?.let { phoneNumber ->
                    listener?.openPhoneCall(number = phoneNumber, type = schedule.type)
                    this.dismiss()
                }
            }
        }

        binding.btnOpenWhatsApp.setOnClickListener {
            viewModel?.sendCustomTag("cancel_${typeOthers?.tag}_wpp_click")
            whatsApp?.let { url ->
                listener?.openWhatsApp(url, "")
                this.dismiss()
            }
        }
    }

    // Builds the same contact layout as the cancellation variant, with analytics events prefixed
    // "reschedule_" in place of "cancel_".
    private fun configureRescheduleTypeOthers(info: ScheduleInfo?) {
        val typeOthers = schedule?.rescheduleInfo?.type?.let { TypeOthers.fromString(it) }
        val openingHours = info?.openingHoursText?.toSpannableBold()
        val modalText = info?.modalText
        val whatsApp = info?.whatsAppUrl
        val phone = info?.telephone
        val dataClient = MySchedulesSettings.dataClient

        binding.title = "Olá ${dataClient?.name.orEmpty()}"
        binding.bodyMessage = modalText?.toSpannableBold()
        binding.openingHours = openingHours
        info?.telephone?.let { binding.tvPhone.text = it.formatPhone() }

        if (whatsApp.isNullOrEmpty()) {
            changePhoneButtonStyle(false)
        } else {
            changePhoneButtonStyle(true)
        }

        binding.btnOpenWhatsApp.isVisible = !whatsApp.isNullOrEmpty()
        binding.btnOpenPhone.isGone = phone == null

        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendCustomTag("reschedule_${typeOthers?.tag}_phone_click")
            // Here the sheet is dismissed before the telephone is checked, so a tap always closes
            // it even when no call is started.
            this.dismiss()
            info?.let {  schedule ->
                schedule.telephone?.let { phoneNumber ->
                    listener?.openPhoneCall(number = phoneNumber, type = schedule.type)
                }
            }
        }

        binding.btnOpenWhatsApp.setOnClickListener {
            viewModel?.sendCustomTag("reschedule_${typeOthers?.tag}_wpp_click")
            whatsApp?.let { url ->
                listener?.openWhatsApp(url, "")
            }
        }
    }


    // Builds a two-choice sheet: the phone-styled button covers rescheduling everything and opens
    // the web flow, and the second button covers rescheduling only some items and opens the
    // partial reschedule sheet.
    private fun configureQuestionReschedule(rescheduleInfo: ScheduleInfo?) {
        val title = getString(R.string.schedule_bottom_sheet_go_to)
        val description = getString(R.string.schedule_bottom_sheet_reschedule_desc)
        binding.title = title
        binding.bodyMessage = description.toSpannableBold()
        binding.tvPhone.text = getString(R.string.schedule_bottom_sheet_reschedule_all)
        // The phone icon is hidden because this button is reused as a plain choice, not a call.
        binding.ibPhone.isVisible = false
        binding.btCancel.isVisible = true
        binding.tvCancelButton.text = getString(R.string.schedule_bottom_sheet_reschedule_some)
        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendTagCancelRescheduleAllClick()
            this.dismiss()
            listener?.openRescheduleWeb()
        }

        binding.btCancel.setOnClickListener {
            viewModel?.sendTagCancelRescheduleSomeClick()
            this.dismiss()
            listener?.openPartialRescheduleBottomSheet()
        }
    }

    // Builds the cancel counterpart of the question sheet: "all" cancels the whole schedule
    // through the listener, and "some" opens the partial cancellation sheet.
    private fun configureQuestionCancel(rescheduleInfo: ScheduleInfo?) {
        val title = getString(R.string.schedule_bottom_cancel_go_to)
        val description = getString(R.string.schedule_bottom_sheet_reschedule_desc)
        binding.title = title
        binding.bodyMessage = description.toSpannableBold()
        binding.tvPhone.text = getString(R.string.schedule_bottom_cancel_all)
        binding.ibPhone.isVisible = false
        binding.btCancel.isVisible = true
        binding.tvCancelButton.text = getString(R.string.schedule_bottom_cancel_some)
        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendTagCancelAllClick()
            // The non-null assertion holds because onViewCreated returned early on a null schedule
            // before reaching this method.
            listener?.cancelAnyway(schedule!!, AppAnalyticsEventName.CANCEL_RESCHEDULE_GOTO_CANCEL)
            dismiss()
        }

        binding.btCancel.setOnClickListener {
            viewModel?.sendTagCancelSomeClick()
            dismiss()
            listener?.openPartialCancelBottomSheet()
        }
    }

    // Builds a single-action sheet with opening hours and a contact button that places a call with
    // the CANCELATION flow. addMarginBottom hides the second button.
    private fun configurePartialReschedule(content: ScheduleInfo?) {
        val title = getString(R.string.schedule_bottom_partial_reschedule)
        val openingHours = content?.openingHoursText?.toSpannableBold()
        binding.title = title
        binding.bodyMessage = getString(R.string.schedule_bottom_partial_reschedule_desc).toSpannableBold()
        binding.openingHours = openingHours
        binding.tvPhone.text = getString(R.string.schedule_bottom_partial_reschedule_contact)
        addMarginBottom()
        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendTagRescheduleSomePhoneClick()
            dismiss()
            // A missing info or telephone makes the tap only log and close the sheet.
            content?.telephone?.let { phoneNumber ->
                listener?.openPhoneCall(number = phoneNumber, type = content.type, flow = ConfirmationFlow.CANCELATION)
            }

        }
    }

    // Builds a cancellation sheet whose opening hours fall back to the cancellation description
    // when the info has none.
    private fun configureCancelWithoutAD(content: ScheduleInfo?) {
        val title = getString(R.string.schedule_bottom_sheet_cancel_without_ad_title)
        val defaultOpenHours = getString(R.string.schedule_bottom_sheet_cancelation_desc)
        // The opening-hours card is enabled only when a WhatsApp URL is present, even an empty
        // one.
        binding.cardOpeningHours.isEnabled = content?.whatsAppUrl != null
        binding.title = title
        binding.bodyMessage = getString(R.string.schedule_bottom_partial_reschedule_desc).toSpannableBold()
        binding.openingHours = (content?.openingHoursText ?: defaultOpenHours).toSpannableBold()
        binding.tvPhone.text = getString(R.string.schedule_bottom_partial_reschedule_contact)
        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendTagCancelSomePhoneClick()
            dismiss()
            content?.telephone?.let { phoneNumber ->
                listener?.openPhoneCall(number = phoneNumber, type = content.type, flow = ConfirmationFlow.CANCELATION)
            }

        }
    }

    // Builds a sheet that proposes rescheduling: the first button asks the listener for the
    // suggestion reschedule sheet, and the second asks it for the cancel question sheet.
    private fun configureRescheduleSuggestion() {
        // The title is read through the caller's context, which the factory always provides
        // because its context parameter is non-null.
        val title = bsContext!!.getString(R.string.auto_cancel_reschedule_title)
        binding.title = title
        val bodyMessage = getString(R.string.auto_cancel_reschedule_text)
        binding.bodyMessage = bodyMessage.toSpannableBold()
        binding.tvPhone.text = getString(R.string.schedule_bottom_sheet_reschedule)
        binding.ibPhone.isVisible = false
        binding.btCancel.isVisible = true
        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendTagCancelRescheduleClick()
            this.dismiss()
            listener?.openSuggestionRescheduleBottomSheet()
        }

        binding.btCancel.setOnClickListener {
            viewModel?.sendTagCancelRescheduleGotoClick()
            // The listener is asked for the next sheet before this one is dismissed.
            listener?.openCancelQuestionBottomSheet()
            this.dismiss()
        }
    }

    // Uses the same texts as the reschedule suggestion, but its buttons run the caller's lambdas
    // instead of listener methods. Analytics events embed the type's tag: a tag T yields
    // "cancel_reschedule_T_click" for reschedule and "cancel_reschedule_cancel_T_click" for
    // cancel.
    private fun configureRescheduleSuggestionGeneric(
        rescheduleAction: () -> Unit,
        cancelAction: () -> Unit,
        schedule: ScheduleWrapper
    ) {
        val typeOthers = schedule.rescheduleInfo?.type?.let { TypeOthers.fromString(it) }
        val title = bsContext!!.getString(R.string.auto_cancel_reschedule_title)

        binding.title = title

        val bodyMessage = getString(R.string.auto_cancel_reschedule_text)
        binding.bodyMessage = bodyMessage.toSpannableBold()
        binding.tvPhone.text = getString(R.string.schedule_bottom_sheet_reschedule)
        binding.ibPhone.isVisible = false
        binding.btCancel.isVisible = true

        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendCustomTag("cancel_reschedule_${typeOthers?.tag}_click")
            this.dismiss()
            rescheduleAction()
        }

        binding.btCancel.setOnClickListener {
            viewModel?.sendCustomTag("cancel_reschedule_cancel_${typeOthers?.tag}_click")
            this.dismiss()
            cancelAction()
        }
    }

    // Builds a sheet with the reschedule suggestion texts, opening hours, a call button using the
    // CANCELATION flow, and a second button that sends the user to the cancel question sheet.
    private fun configureRescheduleWithoutAD(content: ScheduleInfo?) {
        val defaultText = getString(R.string.schedule_bottom_sheet_cancelation_desc)
        val title = bsContext!!.getString(R.string.auto_cancel_reschedule_title)
        binding.title = title
        val bodyMessage = getString(R.string.auto_cancel_reschedule_text)
        binding.bodyMessage = bodyMessage.toSpannableBold()
        binding.tvPhone.text = getString(R.string.schedule_bottom_sheet_reschedule)
        // The opening hours fall back to the cancellation description held in `defaultText`.
        binding.openingHours = (content?.openingHoursText ?: defaultText).toSpannableBold()
        binding.btCancel.isVisible = true
        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendTagCancelReschedulePhoneClick()
            this.dismiss()
            content?.telephone?.let { phone ->
                listener?.openPhoneCall(number = phone, type = content.type, flow = ConfirmationFlow.CANCELATION)
            }

        }
        binding.btCancel.setOnClickListener {
            viewModel?.sendTagCancelRescheduleGotoClick()
            listener?.openCancelQuestionBottomSheet()
            this.dismiss()
        }
    }

    // Builds the full cancellation sheet with the icon shown. The single contact button places a
    // call with the CANCELATION flow and then closes the sheet.
    private fun configureCancelation(content: ScheduleInfo?) {
        val defaultText = getString(R.string.schedule_bottom_sheet_cancelation_desc)
        binding.ivIcon.isVisible = true
        binding.title = getString(R.string.schedule_bottom_sheet_cancelation_title)
        binding.bodyMessage = getString(R.string.schedule_bottom_partial_reschedule_desc).toSpannableBold()
        binding.openingHours = (content?.openingHoursText ?: defaultText).toSpannableBold()
        binding.tvPhone.text = getString(R.string.schedule_bottom_partial_reschedule_contact)
        // The listener is called before dismiss; when no telephone exists, the tap only logs and
        // closes.
        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendTagCancelSomePhoneClick()
            content?.telephone?.let { phone ->
                listener?.openPhoneCall(number = phone, type = content.type, flow = ConfirmationFlow.CANCELATION)
            }
            this.dismiss()
        }
    }

    // Switches the phone button between the outlined style, shown next to a WhatsApp button, and
    // the filled style, shown alone. Both branches end by hiding the second button through
    // addMarginBottom.
    private fun changePhoneButtonStyle(hasWhatsApp: Boolean) {
        if (hasWhatsApp) {
            binding.ibPhone.setBackgroundResource(R.drawable.ic_local_phone)
            binding.btnOpenPhone.setBackgroundResource(R.drawable.background_button_line)
            binding.tvPhone.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
            binding.btnOpenWhatsApp.isVisible = true
            addMarginBottom()
        } else {
            binding.ibPhone.setBackgroundResource(R.drawable.ic_phone_white)
            binding.btnOpenPhone.setBackgroundResource(R.drawable.background_bt_new_schedule_button)
            binding.tvPhone.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.btnOpenWhatsApp.isVisible = false
            addMarginBottom()
        }
    }

    // Matches configureCancelation apart from the partial-cancellation title and the call to
    // addMarginBottom, which hides the second button.
    private fun configureCancellationRedirect(content: ScheduleInfo?) {
        val defaultText = getString(R.string.schedule_bottom_sheet_cancelation_desc)
        binding.ivIcon.isVisible = true
        binding.title = getString(R.string.schedule_bottom_sheet_cancelation_partial_title)
        binding.bodyMessage = getString(R.string.schedule_bottom_partial_reschedule_desc).toSpannableBold()
        binding.openingHours = (content?.openingHoursText ?: defaultText).toSpannableBold()
        binding.tvPhone.text = getString(R.string.schedule_bottom_partial_reschedule_contact)
        addMarginBottom()
        binding.btnOpenPhone.setOnClickListener {
            viewModel?.sendTagCancelSomePhoneClick()
            content?.telephone?.let { phone ->
                listener?.openPhoneCall(number = phone, type = content.type, flow = ConfirmationFlow.CANCELATION)
            }
            this.dismiss()
        }
    }

    // Zeroes btCancel's margins and makes it INVISIBLE rather than GONE, so it stops drawing but
    // still holds its slot in the layout. The cast assumes its parent gives it margin layout
    // params.
    private fun addMarginBottom() {
        (binding.btCancel.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, 0, 0, 0)
            binding.btCancel.visibility = View.INVISIBLE
        }
    }

    companion object {

        /**
         * The factory takes cancelAction before rescheduleAction but passes them to the
         * constructor in reverse order, matching the constructor's parameter order; reordering
         * either list by position would swap the two buttons' actions.
         */
        fun newInstance(
            context: Context,
            schedule: ScheduleWrapper,
            listener: ScheduleBottomSheetListener?,
            actionType: ActionTypeEnum?,
            viewModel: MySchedulesViewModel?,
            cancelAction: () -> Unit,
            rescheduleAction: () -> Unit
        ): ScheduleBottomSheet = ScheduleBottomSheet(
            context,
            listener,
            schedule,
            actionType,
            viewModel,
            rescheduleAction,
            cancelAction
        )
    }
}
