/*
 * Base activity for the check-in flow that turns navigation destinations into CheckInStepEnum
 * values on a CheckInViewModel. Subclasses must set navController and viewModel. They call
 * setStepFlow when the destination changes: it records the matching step and, on the confirmation
 * screen, marks the settings as the last step, which isCheckInFinishes reads. Some destinations
 * from the perfil module map to the edit-profile and responsible-register steps too.
 */
package br.com.norleno.minhaagenda.checkin

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import br.com.norleno.minhaagenda.R

open class BaseCheckInActivity : AppCompatActivity() {
    protected lateinit var navController: NavController
    var viewModel: br.com.norleno.minhaagenda.checkin.CheckInViewModel? = null

    /**
     * navController must be initialized first, or the lateinit access throws.
     */
    protected fun isPersonalDataConfirmation(): Boolean {
        return navController.currentDestination?.id ==
                R.id.fragmentCheckInProfile
    }

    protected fun isCheckInFinishes(): Boolean {
        // Returns false while viewModel or its checkInSettings is null.
        return viewModel?.checkInSettings?.isLastStep == true
    }

    // Maps the navigation destination to the check-in step it represents
    protected fun setStepFlow(destinationId: Int) {
        // For example, fragmentSendImagem gives HEALTH_PLAN_CARD_IMAGE when settings mark the
        // health-card image flow and MEDICAL_REQUEST_IMAGE otherwise; unlisted destinations give
        // null and leave the step unchanged.
        val result = when (destinationId) {
            R.id.fragmentCheckInProfile -> br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.PROFILE_DATA
            R.id.fragmentEditProfile, br.com.norleno.perfil.R.id.editFragment -> br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.EDIT_PROFILE_DATA
            R.id.fragmentResponsible -> br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.RESPONSIBLE
            R.id.fragmentResponsibleRegisterStageOne,
            R.id.fragmentResponsibleRegisterStageTwo,
            br.com.norleno.perfil.R.id.searchFragment, br.com.norleno.perfil.R.id.editAddressFragment ->
                br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.RESPONSIBLE_REGISTER
            R.id.fragmentPregnancy -> br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.PREGNANCY
            R.id.fragmentPregnancyTime -> br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.PREGNANCY_TIME
            R.id.fragmentHealthInsurance -> br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.RECOVERY_HEALTH_PLAN_CARD
            R.id.fragmentSendImagem -> getSendImageStep()
            R.id.fragmentCheckInConfirmation -> br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.COMPLETED
            else -> null
        }
        result?.let { checkInStepsEnum ->
            viewModel?.updateCheckInStep(checkInStepsEnum)
            // Only the confirmation destination sets isLastStep; no other destination sets it
            // back.
            if (checkInStepsEnum == br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.COMPLETED) {
                viewModel?.updateCheckInSettings(
                    isLastStep = true
                )
            }
        }
    }

    private fun getSendImageStep(): br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum {
        return if (viewModel?.checkInSettings?.isHealthCardImageFlow == true) {
            br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.HEALTH_PLAN_CARD_IMAGE
        } else br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum.MEDICAL_REQUEST_IMAGE
    }
}
