/*
 * Renders an ordered list of appointment steps as timeline rows, each with connector lines, a
 * status icon and label pill, a step title and an optional tooltip button. Binding a row runs four
 * passes in a fixed order: dividers, status, then title and tooltip, then listeners. Step type and
 * status arrive as strings and are matched, ignoring case, against the names of StepType and
 * StepStatus; a string that matches no name becomes null. A tap on the tooltip button is passed to
 * the constructor callback along with the two parsed enums.
 */
package br.com.norleno.minhaagenda.checkin.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.core.R as CoreR
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.databinding.ViewStepItemBinding
import br.com.norleno.minhaagenda.domain.NextStep
import br.com.norleno.minhaagenda.domain.StepStatus
import br.com.norleno.minhaagenda.domain.StepType
import br.com.norleno.minhaagenda.extensions.setBackgroundDrawableColor
import br.com.norleno.minhaagenda.util.ColorBrandUtil

/**
 * The callback gets nullable enums because a step whose type or status string matches no enum name
 * is passed as null rather than rejected.
 */
class StepAdapter(
    val onTooltipTap: (stepType: StepType?, stepStatus: StepStatus?) -> Unit
) : ListAdapter<NextStep, StepAdapter.NextStepsViewHolder>(DIFF_CALLBACK) {

    /**
     * Inner class, so it can read the adapter's currentList for divider decisions and call the
     * adapter's onTooltipTap and isMobileServiceStatus.
     */
    inner class NextStepsViewHolder(private val binding: ViewStepItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The order matters. bindStepStatus can hide the tooltip button, but bindTextAndTooltip
         * runs after it and always sets the button's visibility again, so its decision is the one
         * that shows.
         */
        fun bind(step: NextStep, elementPosition: Int) {
            bindDividers(step, elementPosition)
            bindStepStatus(step)
            bindTextAndTooltip(step)
            bindListeners(step)
        }

        /**
         * Draws the connector lines. The first row has no top line and the last row has no bottom
         * line. For a list of 3, position 0 hides the top line, position 1 shows both lines and
         * position 2 hides the bottom line.
         */
        private fun bindDividers(step: NextStep, elementPosition: Int) {
            with(binding) {
                val shouldShowTopDivider = elementPosition != 0
                // The last row is found from the size of currentList when this row is bound, not
                // from the size when the list was submitted.
                val shouldHideBottomDivider =
                    elementPosition == currentList.size - 1
                if (shouldShowTopDivider) viewTop.visibility = View.VISIBLE else viewTop.visibility = View.GONE
                if (shouldHideBottomDivider) viewBottom.visibility = View.GONE else viewBottom.visibility = View.VISIBLE
                val currentDone = step.isCurrentDone()
                // Both lines are reset to the neutral divider colour before the done colours are
                // applied. Rows are recycled, so a line coloured for an earlier step would
                // otherwise keep its colour.
                viewTop.setBackgroundColor(viewTop.context.getColor(CoreR.color.dividerColor))
                viewBottom.setBackgroundColor(viewBottom.context.getColor(CoreR.color.dividerColor))
                // The top line is coloured from the previous step's flag and the bottom line from
                // this step's own done check.
                if (step.previousDone) viewTop.setBackgroundColor(viewTop.context.getColor(R.color.stepLineDone))
                if (currentDone) viewBottom.setBackgroundColor(viewBottom.context.getColor(R.color.stepLineDone))
            }
        }

        private fun bindStepStatus(step: NextStep) {
            // The step's status string is matched against the enum names ignoring case, so "done"
            // and "DONE" both find DONE. A string with no match gives null.
            val status = StepStatus.values().find {
                it.name.equals(step.stepStatus, true)
            }
            val stepType = StepType.values().find {
                it.name.equals(step.stepType, true)
            }
            with(binding) {
                // Home-visit steps use the mobile service variants of the status
                val stepStatus =
                    if (stepType == StepType.PROFESSIONAL_ON_ROUTE || stepType == StepType.VISIT_COMPLETED) {
                        // Only AVAILABLE_SOON and DONE have variants. For example, a
                        // PROFESSIONAL_ON_ROUTE step with status "done" is shown as
                        // DONE_MOBILE_SERVICE, while any other status is kept as it is.
                        when (status) {
                            StepStatus.AVAILABLE_SOON -> StepStatus.AVAILABLE_SOON_MOBILE_SERVICE
                            StepStatus.DONE -> StepStatus.DONE_MOBILE_SERVICE
                            else -> status
                        }
                    } else status

                // The label is hidden and the icon tint is cleared before the branches run.
                // Recycled rows then start clean, and only the branch that sets a tint leaves one
                // in place.
                tvStatus.visibility = View.GONE
                radioSelector.clearColorFilter()
                stepStatus?.let {
                    // Branches compare each enum's status property rather than the enum itself.
                    // Each branch sets the icon and colours and returns the label text, where an
                    // empty string means the row shows no label.
                    when (stepStatus.status) {
                        StepStatus.AVAILABLE.status -> {
                            val text =
                                tvStatus.context.getString(R.string.schedule_step_available)
                            radioSelector.setImageResource(R.drawable.ic_step_available)
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.primaryPure
                                )
                            )
                            // Unlike the other labelled branches, the background tint here comes
                            // from ColorBrandUtil for the configured brand initials instead of a
                            // fixed colour resource.
                            tvStatus.setBackgroundDrawableColor(
                                tvStatus.context,
                                ColorBrandUtil.getOpacity(MySchedulesSettings.brandInitials)
                            )
                            text
                        }
                        // This branch shows the available icon tinted with the "available soon"
                        // colour and no text label.
                        StepStatus.AVAILABLE_SOON_MOBILE_SERVICE.status -> {
                            radioSelector.setImageResource(R.drawable.ic_step_available)
                            radioSelector.setColorFilter(
                                ContextCompat.getColor(
                                    radioSelector.context,
                                    R.color.stepStatusLabelAvailableSoon
                                ), PorterDuff.Mode.SRC_IN
                            )
                            tvStatus.visibility = View.GONE
                            ""
                        }
                        StepStatus.AVAILABLE_SOON.status -> {
                            val text =
                                tvStatus.context.getString(R.string.schedule_step_available_soon)
                            radioSelector.setImageResource(R.drawable.ic_step_available_soon)
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.stepStatusLabelAvailableSoon
                                )
                            )
                            tvStatus.setBackgroundDrawableColor(
                                tvStatus.context,
                                R.color.stepStatusAvailableSoon
                            )
                            text
                        }
                        StepStatus.AVAILABLE_SOON_TOTEM.status -> {
                            val text =
                                tvStatus.context.getString(R.string.schedule_step_available_at_day)
                            radioSelector.setImageResource(R.drawable.ic_step_available_soon)
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.stepStatusLabelAvailableSoon
                                )
                            )
                            tvStatus.setBackgroundDrawableColor(
                                tvStatus.context,
                                R.color.stepStatusAvailableSoon
                            )
                            text
                        }
                        StepStatus.INSURANCE_RESTRICTION.status -> {
                            val text =
                                tvStatus.context.getString(R.string.schedule_step_insurance_restriction)
                            radioSelector.setImageResource(R.drawable.ic_step_available_soon)
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.brandNeutralLight500
                                )
                            )
                            tvStatus.setBackgroundDrawableColor(
                                tvStatus.context,
                                R.color.stepStatusInsuranceRestriction
                            )
                            text
                        }
                        StepStatus.DONE.status -> {
                            val text = tvStatus.context.getString(R.string.schedule_step_done)
                            radioSelector.setImageResource(R.drawable.ic_step_done)
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.stepStatusLabelDone
                                )
                            )
                            tvStatus.setBackgroundDrawableColor(
                                tvStatus.context,
                                R.color.stepStatusDone
                            )
                            text
                        }
                        // Hiding the tooltip button here does not decide the final state, because
                        // bindTextAndTooltip sets the button's visibility again later.
                        StepStatus.DONE_MOBILE_SERVICE.status -> {
                            radioSelector.setImageResource(R.drawable.ic_step_done)
                            tvStatus.visibility = View.GONE
                            btStepTooltip.visibility = View.GONE
                            ""
                        }
                        StepStatus.EXPIRED.status -> {
                            val text =
                                tvStatus.context.getString(R.string.schedule_step_expired)
                            radioSelector.setImageResource(R.drawable.ic_step_expired)
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.stepStatusLabelExpired
                                )
                            )
                            tvStatus.setBackgroundDrawableColor(
                                tvStatus.context,
                                R.color.stepStatusExpired
                            )
                            text
                        }
                        // Three unavailable statuses share one icon, one text and one set of
                        // colours.
                        StepStatus.UNAVAILABLE.status, StepStatus.UNAVAILABLE_UNDER_AGE.status, StepStatus.UNAVAILABLE_EXAM.status -> {
                            val text =
                                tvStatus.context.getString(R.string.schedule_step_unavailable)
                            radioSelector.setImageResource(R.drawable.ic_step_expired)
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.stepStatusLabelUnavailable
                                )
                            )
                            tvStatus.setBackgroundDrawableColor(
                                tvStatus.context,
                                R.color.stepStatusUnavailable
                            )
                            text
                        }
                        else -> ""
                    }.apply {
                        // apply runs on the string the when returns. An empty string keeps the
                        // label hidden. If stepStatus is null, let never runs, so the label stays
                        // hidden from the reset above.
                        if (isEmpty()) tvStatus.visibility = View.GONE
                        else {
                            tvStatus.visibility = View.VISIBLE
                            tvStatus.text = this
                        }
                    }
                }
            }
        }

        /**
         * Sets the title from a fixed Portuguese string for each known type. An unknown or null
         * type sets the text to null, which clears any title left from a recycled row.
         */
        private fun bindTextAndTooltip(step: NextStep) {
            val stepType = StepType.values().find {
                it.name.equals(step.stepType, true)
            }
            val status = StepStatus.values().find {
                it.name.equals(step.stepStatus, true)
            }
            with(binding) {
                tvStep.text = when (stepType) {
                    StepType.CHECK_IN -> "Fazer pré-atendimento"
                    StepType.ATTENDANCE_CONFIRMATION -> "Confirmar presença"
                    StepType.TOTEM -> "Avisar quando chegar na unidade"
                    StepType.PROFESSIONAL_ON_ROUTE -> "Profissional de enfermagem a caminho"
                    StepType.VISIT_COMPLETED -> "Visita concluída"
                    else -> null
                }
                // The button is hidden for the two mobile-service statuses or when the step has no
                // tooltip. This check uses the status as parsed, not the remapped one from
                // bindStepStatus. For example, a VISIT_COMPLETED step with status "DONE" parses to
                // DONE, which is not a mobile-service status, so the button follows hasTooltip.
                btStepTooltip.visibility =
                    if (status.isMobileServiceStatus() || !step.hasTooltip) View.GONE else View.VISIBLE
            }
        }

        private fun bindListeners(step: NextStep) {
            with(binding) {
                // The listener is replaced on every bind so it holds the step now shown in this
                // row. The strings are parsed again at tap time, and the same null rules apply.
                btStepTooltip.setOnClickListener {
                    onTooltipTap(
                        step.stepType.let { type ->
                            StepType.values().find {
                                it.name.equals(type, true)
                            }
                        },
                        step.stepStatus.let { type ->
                            StepStatus.values().find {
                                it.name.equals(type, true)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Declared on the adapter so the inner holder can use it on a nullable status. A null status
     * returns false.
     */
    fun StepStatus?.isMobileServiceStatus(): Boolean =
        this == StepStatus.AVAILABLE_SOON_MOBILE_SERVICE || this == StepStatus.DONE_MOBILE_SERVICE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextStepsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row view itself.
        val viewBinding = ViewStepItemBinding.inflate(inflater, parent, false)
        return NextStepsViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: NextStepsViewHolder, position: Int) {
        // The position is passed along so bindDividers can tell whether this row is the first or
        // the last.
        holder.bind(getItem(position), position)
    }

    companion object {
        /**
         * Both checks use ==, so two items count as the same item only when they are equal. A step
         * that is no longer equal to its old value is treated as one item removed and another
         * inserted, not as the same row with changed contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NextStep>() {
            override fun areItemsTheSame(oldItem: NextStep, newItem: NextStep): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: NextStep, newItem: NextStep): Boolean =
                oldItem == newItem
        }
    }
}
