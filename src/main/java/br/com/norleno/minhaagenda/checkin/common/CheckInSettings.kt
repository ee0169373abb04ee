/*
 * Builds the step lists and chooses the title and subtitle string resources for the check-in
 * confirmation screen. getConfirmationSteps picks a four-step scheduled list or a two-step
 * free-demand list. Each list is built fresh from the given Context's strings.
 */
package br.com.norleno.minhaagenda.checkin.common

import android.content.Context
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.domain.CheckInStep

object CheckInSettings {

    /**
     * Returns a new mutable list on each call, so a caller can change its steps without affecting
     * later calls.
     */
    fun getConfirmationSteps(
        context: Context,
        isFreeDemand: Boolean
    ): MutableList<CheckInStep> {
        return if (isFreeDemand)
            getFinishFreeDemandCheckIn(context)
        else
            getFinishScheduleCheckIn(context)
    }

    /**
     * Steps one and two omit isDone and so take CheckInStep's default, while steps three and four
     * are explicitly not done.
     */
    private fun getFinishScheduleCheckIn(context: Context): MutableList<CheckInStep> {
        return mutableListOf(
            CheckInStep(
                stepName = context.getString(R.string.check_in_confirmation_step_one)
            ),
            CheckInStep(
                stepName = context.getString(R.string.check_in_confirmation_step_two)
            ),
            CheckInStep(
                stepName = context.getString(R.string.check_in_confirmation_step_three),
                isDone = false
            ),
            CheckInStep(
                stepName = context.getString(R.string.check_in_confirmation_step_four),
                isDone = false
            )
        )
    }

    /**
     * Reuses only the texts of steps two and four, in that order.
     */
    private fun getFinishFreeDemandCheckIn(context: Context): MutableList<CheckInStep> {
        return mutableListOf(
            CheckInStep(
                stepName = context.getString(R.string.check_in_confirmation_step_two)
            ),
            CheckInStep(
                stepName = context.getString(R.string.check_in_confirmation_step_four),
                isDone = false
            )
        )
    }

    fun getConfirmationCheckInTitle(hasAlreadySentImages: Boolean) =
        if (hasAlreadySentImages) R.string.check_in_image_confirmation_title
        else R.string.check_in_confirmation_title

    /**
     * Yields null when no images were sent, so callers must handle a missing subtitle.
     */
    fun getConfirmationCheckInSubTitle(hasAlreadySentImages: Boolean) =
        if (hasAlreadySentImages) R.string.check_in_image_confirmation_description
        else null
}
