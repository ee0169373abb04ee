/*
 * Builds NavDirections without arguments for the two actions that leave the recovery access
 * screen, one of which leads back to that same screen.
 */
package br.com.norleno.login.presentation.loginV2.recoveryAccess.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.norleno.login.R

class RecoveryAccessFragmentDirections private constructor() {
    companion object {
        /**
         * The fragment navigates by this action id and adds its own bundle.
         */
        fun actionRecoveryAccessFragmentToRecoveryAccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_recoveryAccessFragment_to_recoveryAccessFragment)

        fun actionRecoveryAccessFragmentToUpdateDataFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_recoveryAccessFragment_to_updateDataFragment)
    }
}
