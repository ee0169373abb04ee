/*
 * Builds and shows the app's modal dialogs: the automatic cancellation prompt for a schedule, its
 * success and error results, step tooltips, and a generic custom modal. Each one is built from a
 * data-bound layout inflated without a parent. Each show method fills the binding, wraps its root
 * in an AlertDialog, sizes it with setSize, makes the window background transparent, and then
 * wires the buttons. User choices go back only through the AutoServiceListener that is passed in,
 * and most buttons call it before dismissing. showCustomTooltip picks content and an analytics tag
 * from step type and status, then hands display to showCustomModalDialog.
 */
package br.com.norleno.minhaagenda.common.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.databinding.DataBindingUtil
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.common.setSize
import br.com.norleno.minhaagenda.core.permissions.NotificationPermission
import br.com.norleno.minhaagenda.databinding.DialogAutoCancellationBinding
import br.com.norleno.minhaagenda.databinding.DialogAutoCancellationErrorBinding
import br.com.norleno.minhaagenda.databinding.DialogAutoCancellationSuccessBinding
import br.com.norleno.minhaagenda.databinding.DialogCustomModalBinding
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.domain.StepStatus
import br.com.norleno.minhaagenda.domain.StepTooltip
import br.com.norleno.minhaagenda.domain.StepTooltipEnum
import br.com.norleno.minhaagenda.domain.StepType
import br.com.norleno.minhaagenda.extensions.dpToPx
import br.com.norleno.minhaagenda.util.DateUtil

/**
 * Stateless singleton. Every call builds a new binding and dialog, and nothing is kept between
 * calls.
 */
object AutoServiceDialog {

    /**
     * Asks the user to confirm cancelling a schedule. The title shows the schedule date and the
     * body shows the first exams. A contact card appears only when the phone has a cac value. Each
     * button reports a different listener event.
     */
    fun showAutoCancellationDialog(context: Context,
                                   schedule: ScheduleWrapper,
                                   phone: FirebasePhone?,
                                   listener: AutoServiceListener) {
        // Text is set inside apply, before the dialog exists. Click listeners are attached later
        // through dialogView, once alertDialog can be dismissed from them.
        val dialogView = DataBindingUtil.inflate<DialogAutoCancellationBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_auto_cancellation,
            null, false
        ).apply {
            // The title reformats schedule.date from DATE_SOURCE_FORMAT into DAY_MONTH_FORMAT and
            // inserts it into the string resource.
            tvTitle.text = context.getString(
                R.string.cancel_dialog_title,
                DateUtil.getFormattedDate(
                    schedule.date,
                    DateUtil.DATE_SOURCE_FORMAT,
                    DateUtil.DAY_MONTH_FORMAT
                )
            )

            // The plural form is chosen from the exam count, so one exam and several exams get
            // different wording.
            tvExamTitle.text = context.resources.getQuantityString(
                R.plurals.cancel_dialog_scheduled_exams,
                schedule.exams.size
            )

            // Assumes schedule.exams holds at least one item, because index 0 is read in both
            // branches. With three exams A, B and C, the list shows "• A" and "• B" on two lines,
            // and see more becomes the only way to reach C.
            if (schedule.exams.size > 1) {
                btSeeMore.visibility = View.VISIBLE
                tvExamsList.text = context.getString(R.string.bullet).plus(" ")
                    .plus(schedule.exams[0].examName).plus("\n")
                    .plus(context.getString(R.string.bullet)).plus(" ")
                    .plus(schedule.exams[1].examName)
            } else {
                btSeeMore.visibility = View.GONE
                tvExamsList.text = context.getString(R.string.bullet).plus(" ")
                    .plus(schedule.exams[0].examName)
            }

            // Kept in its own variable because it is the last, bold segment that also receives the
            // color span.
            val highlightedText = context.getString(R.string.cancel_warning_confirm_contact_us)
            // Segments are appended in this order: intro, bold highlight, final text, then bold
            // contact-us. The bold blocks come from core-ktx and wrap only the text appended
            // inside them.
            val srtBuilderWarningTxt = SpannableStringBuilder()
                .append(context.getString(R.string.cancel_warning_confirm_init))
                .bold {
                    // Only this appended text gets the bold style span.
                    append(context.getString(R.string.cancel_warning_confirm_highlight))
                }
                .append(context.getString(R.string.cancel_warning_confirm_final))
                .bold {
                    // Colors a fixed character range of the warning text
                    append(highlightedText).setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.primaryPure
                            )
                        ),
                        92,
                        108,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            // Assigning the Spanned keeps both the bold and the color spans on the TextView.
            tvWarning.text = srtBuilderWarningTxt

            // Both a null phone and a null or blank cac hide the contact card and its divider.
            if (phone?.cac.isNullOrBlank()) {
                cardContactUs.visibility = View.GONE
                divider.visibility = View.GONE
            }
        }
        // The dialog is built from the inflated root, so the binding and the dialog share the same
        // views.
        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogView.root).create()

        // Sizing happens before show(). The transparent background is set afterwards so that the
        // layout's own rounded surface shows through.
        alertDialog.setSize(context)
        alertDialog.show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Dismissing in code does not fire the cancel listener, so the close button calls onCancel
        // itself. This keeps it consistent with a back press or an outside tap.
        dialogView.btClose.setOnClickListener {
            listener.onCancel()
            alertDialog.dismiss()
        }

        dialogView.btnLeft.setOnClickListener {
            listener.onTapBack()
            alertDialog.dismiss()
        }

        // Passes the schedule back so the listener can carry out the cancellation. The dialog
        // itself does not cancel anything.
        dialogView.btnRight.setOnClickListener {
            listener.onTapConfirm(schedule)
            alertDialog.dismiss()
        }

        // A tap with a null phone or cac does nothing and leaves the dialog open. The card is
        // already hidden in those cases, except when cac is non-null but blank.
        dialogView.cardContactUs.setOnClickListener {
            phone?.cac?.let { cac ->
                listener.onTapContactUs(cac)
                alertDialog.dismiss()
            }
        }

        // Only reachable when there is more than one exam, because the button is hidden otherwise.
        dialogView.btSeeMore.setOnClickListener {
            listener.onTapSeeAll(schedule)
            alertDialog.dismiss()
        }

        // Fires on a back press or an outside tap, not on the dismiss() calls above.
        alertDialog.setOnCancelListener {
            listener.onCancel()
        }
    }

    /**
     * Confirms a finished cancellation, showing the same day and month formatting of schedule.date
     * as the prompt.
     */
    fun showAutoCancellationSuccessDialog(
        context: Context,
        schedule: ScheduleWrapper,
        listener: AutoServiceListener
    ) {
        val dialogView = DataBindingUtil.inflate<DialogAutoCancellationSuccessBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_auto_cancellation_success,
            null, false
        ).apply {
            // The title is a layout binding variable, so the layout renders it instead of the code
            // setting a view's text directly.
            title = context.getString(
                R.string.cancel_title_success,
                DateUtil.getFormattedDate(
                    schedule.date,
                    DateUtil.DATE_SOURCE_FORMAT,
                    DateUtil.DAY_MONTH_FORMAT
                )
            )
        }

        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogView.root).create()

        alertDialog.setSize(context)
        alertDialog.show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Closing calls onTapContinue with its defaults, which are false and null. Confirming
        // passes true and the schedule, so the listener can tell the two exits apart.
        dialogView.btClose.setOnClickListener {
            listener.onTapContinue()
            alertDialog.dismiss()
        }

        dialogView.btConfirm.setOnClickListener {
            listener.onTapContinue(true, schedule)
            alertDialog.dismiss()
        }

        alertDialog.setOnCancelListener {
            listener.onCancel()
        }
    }

    /**
     * Shows a failed cancellation. The whole warning text acts as the contact link.
     */
    fun showAutoCancellationErrorDialog(
        context: Context,
        phone: FirebasePhone?,
        listener: AutoServiceListener
    ) {
        val dialogView = DataBindingUtil.inflate<DialogAutoCancellationErrorBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_auto_cancellation_error,
            null, false
        ).apply {
            // Built like the warning in the first dialog. The span indices are positions in the
            // whole builder, because append returns the builder. They have to stay in step with
            // the length of the error message placed before the contact text.
            val srtBuilderWarningTxt = SpannableStringBuilder()
                .append(context.getString(R.string.cancel_error_message))
                .bold {
                    // Colors a fixed character range of the error text
                    append(context.getString(R.string.cancel_warning_confirm_contact_us)).setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.primaryPure
                            )
                        ),
                        89,
                        105,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            tvWarning.text = srtBuilderWarningTxt
        }

        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogView.root).create()

        alertDialog.setSize(context)
        alertDialog.show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.btClose.setOnClickListener {
            listener.onTapClose()
            alertDialog.dismiss()
        }

        // Passes isError = true so the listener knows the contact came from the error dialog.
        // Without a cac, the tap is ignored.
        dialogView.tvWarning.setOnClickListener {
            phone?.cac?.let { cac ->
                listener.onTapContactUs(cac, true)
                alertDialog.dismiss()
            }
        }

        alertDialog.setOnCancelListener {
            listener.onCancel()
        }
    }

    /**
     * Chooses a tooltip from the step status and type, then shows it in the custom modal. When
     * nothing matches, no dialog is shown.
     */
    fun showCustomTooltip(
        context: Context,
        activity: Activity,
        stepType: StepType,
        status: StepStatus?,
        notificationPermission: Boolean = false,
        onUndestoodTap: (String?) -> Unit
    ) {
        // Stays null for any status not listed below, and for AVAILABLE_SOON on any step other
        // than PROFESSIONAL_ON_ROUTE. Either case skips the dialog.
        var stepTooltip: StepTooltip? = null

        when (status) {
            // DONE always maps to CHECK_IN_DONE, whatever the step type.
            StepStatus.DONE -> {
                stepTooltip = StepTooltipEnum.getStepTooltip(StepTooltipEnum.CHECK_IN_DONE)
            }
            StepStatus.EXPIRED -> {
                // An expired step uses the check-in tooltip only for CHECK_IN; every other type
                // gets the confirmation one.
                stepTooltip = if (stepType == StepType.CHECK_IN) {
                    StepTooltipEnum.getStepTooltip(StepTooltipEnum.CHECK_IN_EXPIRED)
                } else {
                    StepTooltipEnum.getStepTooltip(StepTooltipEnum.CONFIRMATION_EXPIRED)
                }
            }
            StepStatus.UNAVAILABLE -> {
                // Any unavailable step other than attendance confirmation or TOTEM falls back to
                // the check-in tooltip.
                stepTooltip = when (stepType) {
                    StepType.ATTENDANCE_CONFIRMATION -> {
                        StepTooltipEnum.getStepTooltip(StepTooltipEnum.ATTENDANCE_CONFIRMATION_UNAVAILABLE)
                    }
                    StepType.TOTEM -> {
                        StepTooltipEnum.getStepTooltip(StepTooltipEnum.TOTEM_UNAVAILABLE)
                    }
                    else -> {
                        StepTooltipEnum.getStepTooltip(StepTooltipEnum.CHECK_IN_UNAVAILABLE)
                    }
                }
            }
            StepStatus.UNAVAILABLE_UNDER_AGE -> {
                stepTooltip =
                    StepTooltipEnum.getStepTooltip(StepTooltipEnum.CHECK_IN_UNAVAILABLE_UNDER_AGE)
            }
            StepStatus.UNAVAILABLE_EXAM -> {
                stepTooltip =
                    StepTooltipEnum.getStepTooltip(StepTooltipEnum.CHECK_IN_UNAVAILABLE_EXAM)
            }
            StepStatus.AVAILABLE_SOON -> {
                when (stepType) {
                    StepType.PROFESSIONAL_ON_ROUTE -> {
                        // Tooltip selection uses the notificationPermission argument, while the
                        // button label below queries the permission directly. The two are checked
                        // separately.
                        stepTooltip = if (notificationPermission) {
                            StepTooltipEnum.getStepTooltip(StepTooltipEnum.MOBILE_SERVICE_ENABLED)
                        } else {
                            StepTooltipEnum.getStepTooltip(StepTooltipEnum.MOBILE_SERVICE_DISABLED)
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        // Replaces the {flow} placeholder of the event tag
        val flow = when (status) {
            StepStatus.DONE -> "done"
            StepStatus.EXPIRED -> "expired"
            StepStatus.UNAVAILABLE -> "unavailable"
            StepStatus.UNAVAILABLE_UNDER_AGE -> "unavailablea"
            StepStatus.UNAVAILABLE_EXAM -> "unavailablee"
            else -> ""
        }

        // PROFESSIONAL_ON_ROUTE gets a notification event name. Any type not listed falls back to
        // the confirmation flow tag.
        val tag = when (stepType) {
            StepType.CHECK_IN -> AppAnalyticsEventName.CHECKIN_FLOW_TOOLTIP_CLOSE_CLICK
            StepType.TOTEM -> AppAnalyticsEventName.TOTEM_FLOW_TOOLTIP_CLOSE_CLICK
            StepType.PROFESSIONAL_ON_ROUTE -> {
                AppAnalyticsEventName.MOBILE_SERVICE_UNDERSTOOD_NOTIFICATION_CLICK
            }
            else -> AppAnalyticsEventName.CONFIRMATION_FLOW_TOOLTIP_CLOSE_CLICK
        }
        // The button asks the user to activate notifications only for PROFESSIONAL_ON_ROUTE while
        // the permission is not granted. All other cases read as understood.
        val button = if (stepType == StepType.PROFESSIONAL_ON_ROUTE &&
            !NotificationPermission.checkForNotificationPermission(context)) {
            context.getString(R.string.bt_activate_notifications)
        } else {
            context.getString(R.string.bt_undestood)
        }


        // No modalAction is passed, so both the close button and the action button of the modal
        // report okUnderstoodClicked.
        stepTooltip?.let {
            showCustomModalDialog(
                context,
                it.icon,
                context.getString(it.title),
                context.getString(it.description),
                button,
                tag,
                listener = object : AutoServiceListener {
                    override fun okUnderstoodClicked(eventTag: String?) {
                        // For PROFESSIONAL_ON_ROUTE the tag is passed on unchanged, and the
                        // runtime permission is then requested through the given activity.
                        if (stepType == StepType.PROFESSIONAL_ON_ROUTE) {
                            onUndestoodTap(eventTag)
                            NotificationPermission.requestNotificationPermission(activity)
                        } else {
                            // For other steps, {flow} in the tag is replaced. For example, an
                            // EXPIRED status gives "expired". A status with no match gives an
                            // empty string.
                            onUndestoodTap(eventTag?.replace("{flow}", flow))
                        }
                    }
                }
            )
        }
    }

    /**
     * Generic modal with an optional icon, texts, action styling, and instruction button. Every
     * argument except the listener is optional.
     */
    fun showCustomModalDialog(
        context: Context,
        icon: Int? = null,
        title: String? = null,
        description: String? = null,
        button: String? = null,
        eventTag: String? = null,
        modalAction: ModalAction? = null,
        scheduleRequestId: String? = null,
        listener: AutoServiceListener,
        buttonActionVariant: TelvetraButton.ButtonType? = null,
        buttonActionTextColor : Int? = null
    ) {

        val binding = DataBindingUtil.inflate<DialogCustomModalBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_custom_modal,
            null, false
        ).apply {
            titleText = title
            iconImage = icon
            descriptionText = description
            buttonText = button
            // The instruction button is enabled only when a schedule request id is supplied. Its
            // click handler needs that id.
            isInstructionEnabled = scheduleRequestId != null
        }
        val alertDialog = AlertDialog.Builder(context)
            .setView(binding.root).create().apply {
                // In this dialog show() runs before setSize, unlike the other dialogs.
                // setCancelable(false) blocks back presses and outside taps, so only the buttons
                // close it and onCancel is never reported.
                show()
                setSize(context)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
            }

        binding.btClose.setOnClickListener {
            listener.okUnderstoodClicked(eventTag)
            alertDialog.dismiss()
        }

        // Styling is applied only when given, so the layout defaults stay otherwise.
        buttonActionVariant?.run {
            binding.btAction.setButtonVariant(this)
        }
        buttonActionTextColor?.run {
            binding.btAction.setTextColor(this)
        }
        // The border radius comes from 32 dp converted through dpToPx.
        binding.btAction.setButtonBorderRadius(32f.dpToPx().toFloat())

        binding.btAction.setOnClickListener {
            // CLOSE and a missing action both report okUnderstoodClicked. Only TRY_AGAIN reports
            // onTryAgainClicked. In both cases the event tag is forwarded.
            when (modalAction) {
                ModalAction.TRY_AGAIN -> listener.onTryAgainClicked(eventTag)
                ModalAction.CLOSE, null -> listener.okUnderstoodClicked(eventTag)
            }
            alertDialog.dismiss()
        }

        // The dialog is dismissed even when no id is present, but the listener is told only when
        // an id exists.
        binding.btnInstruction.setOnClickListener {
            scheduleRequestId?.let {
                listener.onInstructionClicked(it)
            }
            alertDialog.dismiss()
        }
    }

    /**
     * Every callback has an empty default body, so each caller overrides only the events its
     * dialog can produce.
     */
    interface AutoServiceListener {
        fun onCancel() {}
        fun onTapBack() {}
        fun onTapConfirm(schedule: ScheduleWrapper) {}
        fun onTapContinue(isOkButton: Boolean? = false, schedule: ScheduleWrapper? = null) {}
        fun onTapContactUs(number: String, isError: Boolean? = false) {}
        fun onTapSeeAll(schedule: ScheduleWrapper) {}
        fun onTapClose() {}
        fun okUnderstoodClicked(eventTag: String? = null) {}
        fun onTryAgainClicked(eventTag: String? = null) {}
        fun onInstructionClicked(scheduleId: String) {}
    }

    /**
     * Selects which listener callback the custom modal's action button triggers.
     */
    enum class ModalAction {
        CLOSE, TRY_AGAIN
    }
}
