/*
 * Renders a list of free-demand schedule cards in a RecyclerView, and each card can expand or
 * collapse to show the procedure list, the navigation button and the next steps. The adapter diffs
 * incoming lists by schedule id and hands each item to a reusable view holder. The holder rebinds
 * its header, location, procedures and step section on every bind. Taps on its controls are passed
 * back through optional callbacks, and those callbacks read the most recently bound item.
 * Expanding or collapsing animates the card, sends an analytics event and reruns the next-steps
 * binding so the step section's visibility follows the new state.
 */
package br.com.norleno.minhaagenda.tabs

import android.content.Context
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
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalytics
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.adapters.StepAdapter
import br.com.norleno.minhaagenda.databinding.ItemScheduledFreeDemandCardBinding
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemandWrapper
import br.com.norleno.minhaagenda.domain.StepAction
import br.com.norleno.minhaagenda.domain.StepStatus
import br.com.norleno.minhaagenda.domain.StepType
import br.com.norleno.minhaagenda.extensions.formatDateTime
import br.com.norleno.minhaagenda.extensions.toBulletList

/**
 * All callbacks are optional. When a callback is null, tapping its control does nothing, because
 * each one is called with ?.invoke.
 */
class SchedulesFreeDemandAdapter(
    val onUpdateClick: ((ScheduleFreeDemandWrapper) -> Unit)? = null,
    val onProceduresClick: ((ScheduleFreeDemandWrapper) -> Unit)? = null,
    val onCollectHourClick: ((ScheduleFreeDemandWrapper) -> Unit)? = null,
    val onActionClick: ((ScheduleFreeDemandWrapper) -> Unit)? = null,
    val onDetailClicked: ((ScheduleFreeDemandWrapper) -> Unit)? = null,
    val onTooltipTap: ((StepType?, StepStatus?, String) -> Unit)? = null
) : ListAdapter<ScheduleFreeDemandWrapper, SchedulesFreeDemandAdapter.SchedulesFreeDemandViewHolder>(DIFF_CALLBACK) {

    /**
     * Holders are recycled. isCardExpanded is not reset in bind, so a rebound holder keeps the
     * expanded state of the card it showed before.
     */
    inner class SchedulesFreeDemandViewHolder(private val binding: ItemScheduledFreeDemandCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var currentItem: ScheduleFreeDemandWrapper? = null
        private var currentScheduleAction: StepAction? = null
        /**
         * The button label from the inflated layout is captured once here. bindNextSteps restores
         * it on every bind, so a recycled holder does not keep the totem label from an earlier
         * item.
         */
        private val defaultActionText: CharSequence = binding.btnAction.text
        private var isCardExpanded = false

        fun bind(item: ScheduleFreeDemandWrapper) {

            currentItem = item
            // The step's action string is matched to a StepAction constant by name, ignoring case.
            // A null action, or one that matches no constant, leaves this null.
            currentScheduleAction = item.scheduleStep?.action?.let {
                StepAction.values().firstOrNull { stepAction -> stepAction.name.equals(it, ignoreCase = true) }
            }

            // The listeners are set again on each bind, but they read currentItem at click time,
            // so a tap always acts on the item bound last.
            bindListeners()
            bindTopHeader(item)
            bindLocale(item)
            bindProcedures(item)
            bindNextSteps(item)
        }

        fun bindListeners() {

            binding.showMoreButton.setOnClickListener {

                // The branch is chosen by the state before the toggle. An expanded card runs the
                // collapse animation and a collapsed card runs the expand animation.
                if (isCardExpanded) {

                    val fade = Fade(Fade.OUT).apply {
                        duration = 200
                        addTarget(binding.tvNextSteps)
                        addTarget(binding.recyclerSteps)
                    }

                    val changeBoundsAndClip = TransitionSet().apply {
                        duration = 200
                        addTransition(ChangeBounds())
                        addTransition(ChangeClipBounds())
                    }

                    // ORDERING_TOGETHER starts the fade of the step views and the bounds and clip
                    // change at the same moment, instead of one after the other.
                    val transition = TransitionSet().apply {
                        ordering = TransitionSet.ORDERING_TOGETHER
                        addTransition(fade)
                        addTransition(changeBoundsAndClip)
                        duration = 200 + 400
                    }

                    // This has to be called before the text, icon and visibility changes below.
                    // The transition captures the views' state now and animates to whatever the
                    // rest of this handler sets.
                    TransitionManager.beginDelayedTransition(binding.cardView, transition)

                    binding.showMoreButton.text = binding.showMoreButton.context.getString(R.string.show_more)

                    binding.showMoreButton.icon = ContextCompat.getDrawable(binding.showMoreButton.context, R.drawable.ic_arrow_down)

                    this.sendTagShowLessClick(binding.showMoreButton.context)

                } else {

                    // Expanding passes no transition, so TransitionManager uses its default
                    // transition for the card.
                    TransitionManager.beginDelayedTransition(binding.cardView)

                    binding.showMoreButton.text = binding.showMoreButton.context.getString(R.string.show_less)

                    binding.showMoreButton.icon = ContextCompat.getDrawable(binding.showMoreButton.context, R.drawable.ic_arrow_up)

                    this.sendTagShowMoreClick(binding.showMoreButton.context)
                }

                // The flag is flipped after the label and icon change but before the visibility
                // updates, so the lines below read the new state.
                isCardExpanded = !isCardExpanded

                // This follows the same rule as bindLocale. The navigation button shows only when
                // the card is expanded and the address is not blank.
                binding.btNavigationSchedule.visibility = if (currentItem?.address?.isNotBlank() == true && isCardExpanded) View.VISIBLE else View.GONE

                binding.tvExamsListProcedures.visibility = if (isCardExpanded) View.VISIBLE else View.GONE

                // Rebinding the next steps applies the new expanded state to the step list and its
                // title.
                currentItem?.let { bindNextSteps(it) }
            }

            binding.btCollectHour.setOnClickListener {
                currentItem?.let { item ->
                    onCollectHourClick?.invoke(item)
                }
            }

            binding.btNavigationSchedule.setOnClickListener {
                currentItem?.let { item ->
                    onUpdateClick?.invoke(item)
                }
            }

            binding.conventionStatusDetails.setOnClickListener {
                currentItem?.let { item ->
                    onDetailClicked?.invoke(item)
                }
            }

            binding.howToPrepare.setOnClickListener {
                currentItem?.let { item ->
                    onProceduresClick?.invoke(item)
                }
            }

            binding.btnAction.setOnClickListener {
                // The enabled state is checked again before the callback runs, so taps on a
                // disabled action button are ignored here as well.
                if (binding.btnAction.isEnabled) {
                    currentItem?.let { item ->
                        onActionClick?.invoke(item)
                    }
                }
            }
        }

        /**
         * Sends a single analytics event for expanding a card. sendTagShowLessClick below does the
         * same for collapsing.
         */
        fun sendTagShowMoreClick(context: Context) {
            AppAnalytics.getInstance(context)
                .addEvent(AppAnalyticsEventName.FREE_SHOW_MORE_CLICK)
                .track()
        }

        fun sendTagShowLessClick(context: Context) {
            AppAnalytics.getInstance(context)
                .addEvent(AppAnalyticsEventName.FREE_SHOW_LESS_CLICK)
                .track()
        }

        fun bindTopHeader(schedule: ScheduleFreeDemandWrapper) {

            // A blank start date falls back to the request-procedures label instead of passing an
            // empty string to formatDateTime.
            if (schedule.scheduleStartDate.isNotBlank()) {

                binding.tvRequestExamDate.text = formatDateTime(schedule.scheduleStartDate)
            } else {

                binding.tvRequestExamDate.text = binding.tvRequestExamDate.context.getString(R.string.label_request_procedures)
            }
        }

        fun bindLocale(item: ScheduleFreeDemandWrapper) {
            // The location block shows when the point of care has a name or the address is not
            // blank. For example, a null name with a non-blank address still shows the block, with
            // the title set to null.
            val hasPointOfCare = !(item.pointOfCare?.name == null && item.address.isBlank())
            val hasAddress = item.address.isNotBlank()
            binding.btNavigationSchedule.visibility = if (hasAddress && isCardExpanded) View.VISIBLE else View.GONE
            if (hasPointOfCare) {
                binding.tvLocation.visibility = View.VISIBLE
                binding.tvLocationTitle.visibility = View.VISIBLE
                binding.tvLocationInfo.visibility = View.VISIBLE
                binding.dividerOne.visibility = View.VISIBLE
                binding.tvLocationTitle.text = item.pointOfCare?.name
                binding.tvLocationInfo.text = item.address
            } else {
                binding.tvLocation.visibility = View.GONE
                binding.tvLocationTitle.visibility = View.GONE
                binding.tvLocationInfo.visibility = View.GONE
                binding.dividerOne.visibility = View.GONE
            }
        }

        fun bindProcedures(schedule: ScheduleFreeDemandWrapper) {
            // The title is formatted with the full product count, while the bullet list is cut to
            // MAX_EXAMS_SHOW entries.
            binding.tvExamsProcedures.text = binding.tvExamsProcedures.context.getString(R.string.exams_title, schedule.products.size)
            binding.tvExamsListProcedures.text = schedule.products.toBulletList(
                context = binding.tvExamsProcedures.context,
                maxSize = MAX_EXAMS_SHOW,
            )
        }

        fun bindNextSteps(item: ScheduleFreeDemandWrapper) {
            // Only check-in, attendance confirmation and totem steps are passed on for formatting
            val filteredSteps = item.scheduleStep?.nextSteps?.filter {
                it.stepType == "CHECK_IN" ||
                        it.stepType == "ATTENDANCE_CONFIRMATION" ||
                        it.stepType == "TOTEM"
            }

            // The unfiltered steps decide the action button below, while filteredSteps decides
            // what the step list shows.
            val nextSteps = item.scheduleStep?.nextSteps

            // The button is reset to its default label and disabled before the loop, so it is
            // enabled only by a step that qualifies for this item.
            binding.btnAction.text = defaultActionText
            binding.btnAction.isEnabled = false
            if (item.scheduleStep != null && nextSteps?.isNotEmpty() == true) {

                // Any qualifying step enables the button. Only an AVAILABLE totem step changes the
                // label. For example, a CHECK_IN step with status AVAILABLE_FREE_DEMAND plus a
                // TOTEM step with another status leaves the button enabled with its default label.
                nextSteps.forEach {
                    when (it.stepType) {
                        "CHECK_IN" -> {
                            if (it.stepStatus == "AVAILABLE_FREE_DEMAND") {
                                binding.btnAction.isEnabled = true
                            }
                        }

                        "TOTEM" -> {
                            if (it.stepStatus == "AVAILABLE") {
                                binding.btnAction.text = binding.btnAction.context.getString(R.string.do_totem_button_text)
                                binding.btnAction.isEnabled = true
                            }
                        }
                    }
                }

                // A new StepAdapter is created on each bind. The tooltip callback adds this item's
                // start date to the step type and status it receives.
                item.scheduleStep?.nextStepsFormatted(filteredSteps)?.let { nextStepsFormatted ->
                    val adapter = StepAdapter { type, status ->
                        onTooltipTap?.invoke(type, status, item.scheduleStartDate)
                    }.apply {
                        submitList(nextStepsFormatted)
                    }

                    binding.recyclerSteps.adapter = adapter
                    binding.recyclerSteps.layoutManager = LinearLayoutManager(binding.recyclerSteps.context)
                }

                // Even when steps exist, the list and its title show only while the card is
                // expanded.
                if (isCardExpanded) {
                    binding.recyclerSteps.visibility = View.VISIBLE
                    binding.tvNextSteps.visibility = View.VISIBLE
                } else {
                    binding.recyclerSteps.visibility = View.GONE
                    binding.tvNextSteps.visibility = View.GONE
                }
            } else {
                // With no schedule step or no next steps, the section stays hidden whatever the
                // expanded state.
                binding.recyclerSteps.visibility = View.GONE
                binding.tvNextSteps.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulesFreeDemandViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemScheduledFreeDemandCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SchedulesFreeDemandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SchedulesFreeDemandViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * At most this many products are listed in a card's bullet list.
         */
        const val MAX_EXAMS_SHOW = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ScheduleFreeDemandWrapper>() {

            override fun areItemsTheSame(oldItem: ScheduleFreeDemandWrapper, newItem: ScheduleFreeDemandWrapper): Boolean {
                // Items with the same scheduleId count as the same row, so DiffUtil updates that
                // row in place instead of removing and re-adding it.
                return oldItem.scheduleId == newItem.scheduleId
            }

            override fun areContentsTheSame(oldItem: ScheduleFreeDemandWrapper, newItem: ScheduleFreeDemandWrapper): Boolean {
                // Contents are compared with the wrapper's equals. When this returns false, the
                // row is rebound through onBindViewHolder.
                return oldItem == newItem
            }
        }
    }
}
