/*
 * Base activity for the newer check-in flow, with the same destination-to-step mapping as
 * BaseCheckInActivity but on a NewCheckInViewModel and only three destinations. Here
 * isCheckInFinishes reads the view model's currentStep directly instead of the last-step flag, so
 * it becomes true once setStepFlow records COMPLETED.
 */
package br.com.norleno.minhaagenda.checkin

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import br.com.norleno.minhaagenda.R

open class BaseNewCheckInActivity : AppCompatActivity() {
    protected lateinit var navController: NavController
    var viewModel: br.com.norleno.minhaagenda.checkin.NewCheckInViewModel? = null

    protected fun isCheckInRedirect(): Boolean {
        // navController must be initialized first, or the lateinit access throws.
        return navController.currentDestination?.id ==
                R.id.fragmentCheckInRedirect
    }

    protected fun isCheckInFinishes(): Boolean {
        return viewModel?.currentStep == br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.COMPLETED
    }

    // Maps the navigation destination to the check-in step it represents
    protected fun setStepFlow(destinationId: Int) {
        // Any other destination, the redirect screen included, gives null and the step stays as it
        // was.
        val result = when (destinationId) {
            R.id.newFragmentHealthInsurance -> br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.RECOVERY_HEALTH_PLAN_CARD
            R.id.newFragmentSendImage -> getSendImageStep()
            R.id.fragmentNewCheckInConfirmation -> br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.COMPLETED
            else -> null
        }
        result?.let { checkInStepsEnum ->
            viewModel?.updateCheckInStep(checkInStepsEnum)
            if (checkInStepsEnum == br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.COMPLETED) {
                viewModel?.updateCheckInSettings(
                    isLastStep = true
                )
            }
        }
    }

    private fun getSendImageStep(): br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum {
        // A null viewModel or settings falls through to MEDICAL_REQUEST_IMAGE.
        return if (viewModel?.checkInSettings?.isHealthCardImageFlow == true) {
            br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.HEALTH_PLAN_CARD_IMAGE
        } else br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.MEDICAL_REQUEST_IMAGE
    }
}
