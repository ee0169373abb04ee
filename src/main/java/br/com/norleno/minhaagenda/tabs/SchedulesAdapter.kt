/*
 * Shows each schedule as a card in a RecyclerView, built from a ScheduleWrapper list through
 * ListAdapter diffing. bind fills each section in turn: header, location, procedures, next steps
 * and the action button. Each click is passed to an optional constructor callback, and a tap that
 * has no callback does nothing. The view holder keeps the item it last bound and an expanded flag,
 * and the "show more" toggle reads both to show or hide the extra sections. The adapter-wide
 * isAutoOpenDone flag lets the constructor ids trigger a single automatic click on the first
 * matching card.
 */
package br.com.norleno.minhaagenda.tabs

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalytics
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.adapters.StepAdapter
import br.com.norleno.minhaagenda.databinding.NewItemScheduledCardBinding
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.domain.Status
import br.com.norleno.minhaagenda.domain.StepAction
import br.com.norleno.minhaagenda.domain.StepStatus
import br.com.norleno.minhaagenda.domain.StepType
import br.com.norleno.minhaagenda.extensions.toBulletList
import br.com.norleno.minhaagenda.util.BindingUtils
import br.com.norleno.minhaagenda.util.DateUtil
import java.util.Locale

/**
 * Every callback is nullable and defaults to null, so a screen passes only the ones it handles.
 * checkInId, schedulePrepId and mobileServiceId are compared with item ids only for the automatic
 * click in bind.
 */
class SchedulesAdapter(
    private val checkInId: String = "",
    private val schedulePrepId: String = "",
    private val mobileServiceId: String = "",
    private val onDetailClicked: ((ScheduleWrapper) -> Unit)? = null,
    private val onHowToArrivedClicked: ((lat: Double, lng: Double) -> Unit)? = null,
    private val onRescheduleClicked: ((ScheduleWrapper) -> Unit)? = null,
    private val onCancelClicked: ((ScheduleWrapper) -> Unit)? = null,
    private val onPreparationClicked: ((ScheduleWrapper) -> Unit)? = null,
    private val onFilterRefresh: ((List<ScheduleWrapper>) -> Unit)? = null,
    internal val onTooltipClicked: ((StepType?, StepStatus?, String) -> Unit)? = null,
    private val onActionButtonClicked: ((ScheduleWrapper, StepAction?) -> Unit)? = null,
    private val onProceduresTooltipClicked: (() -> Unit)? = null,
) : ListAdapter<ScheduleWrapper, SchedulesAdapter.SchedulesViewHolder>(DIFF_CALLBACK) {

    /**
     * Belongs to the adapter, not to a holder, so it is shared by all cards. After any card sets
     * it, no other bind fires an automatic click for as long as this adapter instance lives.
     */
    private var isAutoOpenDone = false

    companion object {
        /**
         * Two wrappers are the same item when their scheduleId matches, and they have the same
         * contents when ScheduleWrapper's equals returns true. A card is rebound only when its
         * wrapper no longer compares equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ScheduleWrapper>() {
            override fun areItemsTheSame(
                oldItem: ScheduleWrapper,
                newItem: ScheduleWrapper,
            ): Boolean {
                return oldItem.scheduleId == newItem.scheduleId
            }

            override fun areContentsTheSame(
                oldItem: ScheduleWrapper,
                newItem: ScheduleWrapper,
            ): Boolean {
                return oldItem == newItem
            }
        }
        /**
         * item.type is compared with this value to spot an in-person unit. It controls the
         * location title (point of care name vs brand text), the navigation button and the
         * procedures tooltip.
         */
        const val ITEM_TYPE_UNIT = "Fisico"
        /**
         * Passed as the limit to toBulletList for the expanded exam list. The title still uses
         * item.exams.size, so three exams still read as three in the title.
         */
        const val MAX_EXAMS_SHOW = 1
    }

    /**
     * The inflated card is not attached to the parent (false), because RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulesViewHolder {
        val binding =
            NewItemScheduledCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SchedulesViewHolder(binding)
    }

    /**
     * Each bind redraws the whole card from the item at this position, using the holder's current
     * expanded state.
     */
    override fun onBindViewHolder(holder: SchedulesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner, so the holder can read the adapter's ids, callbacks, isAutoOpenDone and the analytics
     * helpers.
     */
    inner class SchedulesViewHolder(private val binding: NewItemScheduledCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Click listeners read this field when a click happens, not when they are set. They
         * therefore always act on the item bound most recently.
         */
        private var currentItem: ScheduleWrapper? = null
        /**
         * Parsed from item.scheduleStep?.action in bind. It is passed to onActionButtonClicked and
         * drives bindActionButton.
         */
        private var currentScheduleAction: StepAction? = null
        /**
         * Saved once from the inflated layout. bindActionButton puts this icon and tint back on
         * every bind because TOTEM_DONE replaces them, and without the reset a reused holder would
         * keep that icon and tint.
         */
        private val defaultActionIcon = binding.btnAction.icon
        private val defaultActionTint = binding.btnAction.backgroundTintList
        /**
         * Stored per holder, not per item, so a reused holder keeps its expanded or collapsed
         * state when it is bound to another schedule. bindLocale, bindProcedures and bindNextSteps
         * read it.
         */
        private var isCardExpanded = false

        @SuppressLint("SetTextI18n")
        fun bind(item: ScheduleWrapper) {
            currentItem = item
            // The raw action string is matched to an enum name ignoring case, so "do_check_in"
            // becomes DO_CHECK_IN. A null or unknown string gives null, which hides the action
            // button.
            currentScheduleAction =
                StepAction.values()
                    .firstOrNull { it.name.equals(item.scheduleStep?.action, ignoreCase = true) }
            with(binding) {
                // Listeners are replaced on every bind. That is harmless because each one reads
                // currentItem when it runs.
                bindListeners()
                bindTopHeader(item)
                bindLocale(item)
                bindProcedures(item)
                bindNextSteps(item)
                bindActionButton(currentScheduleAction)
                if (!isAutoOpenDone) {
                    when {
                        // These ids come from the adapter's constructor. A matching item fires the
                        // action or preparation click once, so that flow opens without a tap. The
                        // settings they came from are cleared, so a later list does not fire again.
                        // currentItem and currentScheduleAction are already set, so the listener sends
                        // this item and its action.
                        checkInId == item.callId || mobileServiceId == item.scheduleId -> {
                            // The flag is set before the click, so the rebinds the callback may
                            // cause cannot fire it again.
                            isAutoOpenDone = true
                            MySchedulesSettings.openCheckInId = ""
                            MySchedulesSettings.mobileServiceMapId = null
                            // The click goes through the btnAction listener, which ignores a
                            // disabled button. For a *_DISABLED action nothing is sent, even
                            // though the flag and settings have already been cleared.
                            btnAction.performClick()
                        }

                        // Checked only when the first branch did not match, so a card matching
                        // both kinds of id gets the action click alone.
                        schedulePrepId == item.callId -> {
                            isAutoOpenDone = true
                            MySchedulesSettings.openSchedulePrepId = ""
                            howToPrepare.performClick()
                        }
                    }
                }
            }
        }

        fun bindListeners() {
            with(binding) {
                // Switches between the collapsed and expanded layouts. The transition is started
                // before any visibility changes so that the framework records the starting state
                // and animates to the new one.
                showMoreButton.setOnClickListener {
                    if (isCardExpanded) {
                        // When collapsing, the steps header and list fade out while the card
                        // bounds and clip shrink. ORDERING_TOGETHER runs both parts at the same
                        // time instead of one after the other.
                        TransitionManager.beginDelayedTransition(
                            cardView,
                            TransitionSet().apply {
                                ordering = TransitionSet.ORDERING_TOGETHER
                                addTransition(Fade(Fade.OUT).apply {
                                    duration = 200
                                    addTarget(tvNextSteps)
                                    addTarget(recyclerSteps)
                                })
                                addTransition(TransitionSet().apply {
                                    duration = 200
                                    addTransition(ChangeBounds())
                                    addTransition(ChangeClipBounds())
                                })
                                duration = 600
                            }
                        )
                        showMoreButton.text = showMoreButton.context.getString(R.string.show_more)
                        showMoreButton.icon =
                            ContextCompat.getDrawable(
                                showMoreButton.context,
                                R.drawable.ic_arrow_down
                            )
                        // A collapse sends the show-less analytics event, and the else branch
                        // below sends show-more on expand.
                        sendTagShowLessClick(showMoreButton.context)
                    } else {
                        // Expanding uses the framework's default transition on the card.
                        TransitionManager.beginDelayedTransition(cardView)
                        showMoreButton.text = showMoreButton.context.getString(R.string.show_less)
                        showMoreButton.icon =
                            ContextCompat.getDrawable(
                                showMoreButton.context,
                                R.drawable.ic_arrow_up
                            )
                        sendTagShowMoreClick(showMoreButton.context)
                    }
                    // The flag flips only after the text and icon change. The visibility code
                    // below then reads the new state, so true means the card is now expanded.
                    isCardExpanded = !isCardExpanded
                    val visibilityChangeVisibility = if (isCardExpanded) View.VISIBLE else View.GONE
                    // The same rule as in bindLocale: expanded, unit type and a non-blank address.
                    // A home-visit card never shows navigation.
                    btNavigationSchedule.visibility =
                        if (isCardExpanded && currentItem?.type == ITEM_TYPE_UNIT &&
                            currentItem?.address?.isNotBlank() == true
                        ) View.VISIBLE else View.GONE
                    tvExamsListProcedures.visibility = visibilityChangeVisibility
                    // Rerun so that the steps list follows the new expanded state. This also
                    // rebuilds the steps adapter from the current item.
                    currentItem?.let { bindNextSteps(it) }
                }

                btNavigationSchedule.setOnClickListener {
                    // A missing point of care, or a missing coordinate, is sent as 0.0.
                    onHowToArrivedClicked?.invoke(
                        currentItem?.pointOfCare?.lat ?: 0.0, currentItem?.pointOfCare?.lng ?: 0.0
                    )
                }

                btStepTooltipProcedures.setOnClickListener {
                    onProceduresTooltipClicked?.invoke()
                }

                conventionStatusDetails.setOnClickListener {
                    currentItem?.let { item ->
                        onDetailClicked?.invoke(item)
                    }
                }

                howToPrepare.setOnClickListener {
                    currentItem?.let { item ->
                        onPreparationClicked?.invoke(item)
                    }
                }

                btReschedule.setOnClickListener {
                    currentItem?.let { item ->
                        onRescheduleClicked?.invoke(item)
                    }
                }

                btCancel.setOnClickListener {
                    currentItem?.let { item ->
                        onCancelClicked?.invoke(item)
                    }
                }

                // A disabled button does nothing here, so a performClick on a disabled action
                // sends no event.
                btnAction.setOnClickListener { view ->
                    if (view.isEnabled) {
                        if (currentItem != null) {
                            // The action may be null here. The receiver gets whatever bind parsed.
                            onActionButtonClicked?.invoke(currentItem!!, currentScheduleAction)
                        }
                    }
                }
            }
        }

        /**
         * Sets the cancel button colour from the brand, the exam date line and the visibility of
         * reschedule and cancel.
         */
        fun bindTopHeader(item: ScheduleWrapper) {
            with(binding) {
                val brand = MySchedulesSettings.brandInitials
                BindingUtils.setCancelButtonColor(btCancel, brand)

                // A null setting counts as off and hides both buttons.
                val isScheduleCancelEnabled = MySchedulesSettings.isScheduleCancelEnabled == true

                // The weekday loses "-feira", is trimmed and gets a capital first letter, so
                // "segunda-feira" becomes "Segunda". The date is changed from the source format to
                // day-month format.
                tvExamDate.text =
                    tvExamDate.context.getString(
                        R.string.exam_date_format,
                        item.scheduleDay.replace("-feira", "").trim()
                            .replaceFirstChar { it.titlecase(Locale.getDefault()) },
                        DateUtil.getFormattedDate(
                            item.date, DateUtil.DATE_SOURCE_FORMAT, DateUtil.DAY_MONTH_FORMAT
                        )
                    )
                // A fixed Portuguese label with the arrival hour added to it.
                tvArrivedHourLabel.text = "Horário de chegada: ${item.scheduleArrivedHour}"

                if (isScheduleCancelEnabled) {
                    btReschedule.visibility = View.VISIBLE
                    btCancel.visibility = View.VISIBLE
                } else {
                    btReschedule.visibility = View.GONE
                    btCancel.visibility = View.GONE
                }
            }
        }

        /**
         * Picks the location title and address and decides whether the location block and the
         * navigation button are shown.
         */
        fun bindLocale(item: ScheduleWrapper) {
            with(binding) {
                // A unit card uses the point of care name, which may be null. Any other type gets
                // a text chosen by brand initials, with a default, so it is never null.
                val typeLocale = when (item.type) {
                    ITEM_TYPE_UNIT -> item.pointOfCare?.name
                    else -> {
                        when (MySchedulesSettings.brandInitials) {
                            "AM" -> "a+ até você"
                            "DS" -> "Diagnoson a+ até você"
                            "WE" -> "Coleta domiciliar"
                            "FL" -> "Telvetra em casa"
                            else -> "Atendimento domiciliar"
                        }
                    }
                }
                // For a non-unit card this is always true, because typeLocale has a value. A unit
                // card with no point of care name and a blank address hides the whole block.
                val hasLocation = typeLocale != null || item.address.isNotBlank()
                // The navigation button needs an address to open. On a collapsed card it stays
                // hidden until the toggle shows it.
                val isUnitType = item.type == ITEM_TYPE_UNIT && item.address.isNotBlank()

                btNavigationSchedule.visibility =
                    if (isUnitType && isCardExpanded) View.VISIBLE else View.GONE

                if (hasLocation) {
                    tvLocation.visibility = View.VISIBLE
                    tvLocationTitle.visibility = View.VISIBLE
                    // This may be null when only the address is present, which leaves the title
                    // empty.
                    tvLocationTitle.text = typeLocale
                    tvLocationInfo.text = item.address
                    // A blank address hides only the address line, and the title stays visible.
                    tvLocationInfo.visibility =
                        if (item.address.isNotBlank()) View.VISIBLE else View.GONE
                    divider1.visibility = View.VISIBLE
                } else {
                    tvLocation.visibility = View.GONE
                    tvLocationTitle.visibility = View.GONE
                    tvLocationInfo.visibility = View.GONE
                    divider1.visibility = View.GONE
                }
            }
        }

        /**
         * Fills the exam count title, the limited exam list, the preparation link, the procedures
         * tooltip and the status-details label.
         */
        @SuppressLint("SetTextI18n")
        fun bindProcedures(item: ScheduleWrapper) {
            with(binding) {
                val isExamInstructionsEnabled =
                    MySchedulesSettings.isExamInstructionsEnabled == true

                val exams =
                    item.exams.toBulletList(tvExamsProcedures.context, MAX_EXAMS_SHOW)

                // The full exam count goes into the title. Only the bullet list is limited by
                // MAX_EXAMS_SHOW.
                tvExamsProcedures.text = tvExamsProcedures.context.getString(
                    R.string.exams_title,
                    item.exams.size,
                )
                // Tied to the holder's expanded state, just as the show-more toggle sets it.
                val visibility = if (isCardExpanded) View.VISIBLE else View.GONE
                tvExamsListProcedures.visibility = visibility
                tvExamsListProcedures.text = exams
                // A null setting hides the preparation link. An automatic preparation click on a
                // hidden view still runs its listener.
                howToPrepare.visibility =
                    if (isExamInstructionsEnabled) View.VISIBLE else View.GONE

                if (item.type == ITEM_TYPE_UNIT) {
                    btStepTooltipProcedures.visibility = View.VISIBLE
                } else {
                    btStepTooltipProcedures.visibility = View.GONE
                }

                // Items that need authorization get the convention-status label, and all others
                // get the plain status label.
                if (item.isExamAuthorizationRequired) {
                    conventionStatusDetails.text = conventionStatusDetails.context.getString(
                        R.string.convention_status_details
                    )
                } else {
                    conventionStatusDetails.text = conventionStatusDetails.context.getString(
                        R.string.status_details
                    )
                }
            }
        }

        /**
         * Shows the step timeline only for confirmed schedules that have an action and at least
         * one step of the five listed types. Steps of any other type are dropped before
         * formatting.
         */
        fun bindNextSteps(item: ScheduleWrapper) {
            val isConfirmedState = item.status == Status.CONFIRMED
            val stepsList = item.scheduleStep?.nextSteps?.filter { step ->
                step.stepType == "CHECK_IN"
                        || step.stepType == "ATTENDANCE_CONFIRMATION"
                        || step.stepType == "TOTEM"
                        || step.stepType == "PROFESSIONAL_ON_ROUTE"
                        || step.stepType == "VISIT_COMPLETED"
            }

            // Checks the raw action string, not the parsed enum, so an unknown action string still
            // counts as present.
            val hasAction = item.scheduleStep?.action != null
            // For example, a CONFIRMED item with action "DO_CHECK_IN" and one CHECK_IN step passes
            // here, and the list then shows only if the card is expanded.
            if (hasAction && !stepsList.isNullOrEmpty() && isConfirmedState) {
                // A new StepAdapter is built on every bind. Its tooltip callback gets the step
                // type, the step status and this item's date in day-month format.
                item.scheduleStep?.nextStepsFormatted(stepsList)?.let { formattedList ->
                    val adapter = StepAdapter { stepType, stepStatus ->
                        onTooltipClicked?.invoke(
                            stepType,
                            stepStatus,
                            DateUtil.getFormattedDate(
                                item.date, DateUtil.DATE_SOURCE_FORMAT, DateUtil.DAY_MONTH_FORMAT
                            ),
                        )
                    }
                    // The list is submitted before the adapter is attached, so the RecyclerView
                    // starts out with the formatted steps.
                    adapter.submitList(formattedList)

                    binding.recyclerSteps.adapter = adapter
                    // A new layout manager is also set on every bind, replacing the previous one.
                    binding.recyclerSteps.layoutManager =
                        LinearLayoutManager(binding.recyclerSteps.context)
                }

                with(binding) {
                    // The steps appear only on an expanded card, and the show-more toggle calls
                    // this again after it flips the state.
                    if (isCardExpanded) {
                        recyclerSteps.visibility = View.VISIBLE
                        tvNextSteps.visibility = View.VISIBLE
                    } else {
                        recyclerSteps.visibility = View.GONE
                        tvNextSteps.visibility = View.GONE
                    }
                }
            } else {
                // Any failed condition, such as a null scheduleStep, an empty filtered list or a
                // status that is not CONFIRMED, hides both views whether the card is expanded or
                // not.
                with(binding) {
                    recyclerSteps.visibility = View.GONE
                    tvNextSteps.visibility = View.GONE
                }
            }
        }

        /**
         * A null or unlisted action goes to the else branch, which hides the button.
         */
        fun bindActionButton(scheduleAction: StepAction?) {
            with(binding) {
                // Visibility, icon and tint are reset first, because the else branch hides the
                // button and TOTEM_DONE changes the icon and tint. A reused holder would otherwise
                // keep them.
                btnAction.visibility = View.VISIBLE
                btnAction.icon = defaultActionIcon
                btnAction.backgroundTintList = defaultActionTint
                when (scheduleAction) {
                    StepAction.DO_CHECK_IN -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.do_check_in_button_text
                        )
                        // Enabled actions use the contained style from the login module. The
                        // *_DISABLED actions use scheduledButton with isEnabled false, which the
                        // click listener checks.
                        btnAction.setTextAppearance(br.com.norleno.login.R.style.buttonContainedStyle)
                        btnAction.isEnabled = true
                    }
                    StepAction.DO_CHECK_IN_DISABLED -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.do_check_in_button_text
                        )
                        btnAction.setTextAppearance(R.style.scheduledButton)
                        btnAction.isEnabled = false
                    }
                    StepAction.CHECK_IN_DONE -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.check_in_done_button_text
                        )
                        btnAction.setTextAppearance(br.com.norleno.login.R.style.buttonContainedStyle)
                        btnAction.isEnabled = true
                    }
                    StepAction.DO_ATTENDANCE_CONFIRMATION -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.do_attendance_confirmation_button_text
                        )
                        btnAction.setTextAppearance(br.com.norleno.login.R.style.buttonContainedStyle)
                        btnAction.isEnabled = true
                    }
                    StepAction.DO_ATTENDANCE_CONFIRMATION_DISABLED -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.do_attendance_confirmation_button_text
                        )
                        btnAction.setTextAppearance(R.style.scheduledButton)
                        btnAction.isEnabled = false
                    }
                    StepAction.ATTENDANCE_CONFIRMATION_DONE -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.attendance_confirmation_done_button_text
                        )
                        btnAction.setTextAppearance(br.com.norleno.login.R.style.buttonContainedStyle)
                        btnAction.isEnabled = true
                    }
                    StepAction.DO_TOTEM -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.do_totem_button_text
                        )
                        btnAction.setTextAppearance(br.com.norleno.login.R.style.buttonContainedStyle)
                        btnAction.isEnabled = true
                    }
                    StepAction.DO_TOTEM_DISABLED -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.do_totem_button_text
                        )
                        btnAction.setTextAppearance(R.style.scheduledButton)
                        btnAction.isEnabled = false
                    }
                    // Shows the same text as DO_TOTEM but adds a check icon and a fixed tint. Both
                    // are restored to the saved defaults on the next bind.
                    StepAction.TOTEM_DONE -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.do_totem_button_text
                        )
                        btnAction.setTextAppearance(br.com.norleno.login.R.style.buttonContainedStyle)
                        btnAction.isEnabled = true
                        btnAction.icon = ContextCompat.getDrawable(
                            btnAction.context,
                            R.drawable.ic_confirmation_check,
                        )
                        btnAction.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor("#008471")
                        )
                    }
                    // The disabled and enabled mobile-service states use different strings, unlike
                    // the check-in and totem pairs, which share one string each.
                    StepAction.DO_MOBILE_SERVICE_DISABLED -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.do_mobile_service_disabled_button_text
                        )
                        btnAction.setTextAppearance(R.style.scheduledButton)
                        btnAction.isEnabled = false
                    }
                    StepAction.DO_MOBILE_SERVICE -> {
                        btnAction.text = btnAction.context.getString(
                            R.string.do_mobile_service_enabled_button_text
                        )
                        btnAction.setTextAppearance(br.com.norleno.login.R.style.buttonContainedStyle)
                        btnAction.isEnabled = true
                    }
                    else -> {
                        // The button hides for a null action and for any action without its own
                        // branch.
                        btnAction.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sends one show-more event to AppAnalytics for each expand tap.
     */
    fun sendTagShowMoreClick(context: Context) {
        val csEventName = AppAnalyticsEventName.SCHEDULE_SHOW_MORE_CLICK
        AppAnalytics.getInstance(context)
            .addEvent(csEventName)
            .track()
    }

    /**
     * Sends one show-less event to AppAnalytics for each collapse tap.
     */
    fun sendTagShowLessClick(context: Context) {
        val csEventName = AppAnalyticsEventName.SCHEDULE_SHOW_LESS_CLICK
        AppAnalytics.getInstance(context)
            .addEvent(csEventName)
            .track()
    }
}
