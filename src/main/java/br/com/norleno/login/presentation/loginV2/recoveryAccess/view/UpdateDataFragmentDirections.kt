/*
 * Builds NavDirections without arguments for the two actions that leave the update data screen,
 * one to token sending and one to token validation.
 */
package br.com.norleno.login.presentation.loginV2.recoveryAccess.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.norleno.login.R

class UpdateDataFragmentDirections private constructor() {
    companion object {
        fun actionUpdateDataFragmentToSendTokenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_updateDataFragment_to_sendTokenFragment)

        fun actionUpdateDataFragmentToValidateTokenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_updateDataFragment_to_validateTokenFragment)
    }
}
