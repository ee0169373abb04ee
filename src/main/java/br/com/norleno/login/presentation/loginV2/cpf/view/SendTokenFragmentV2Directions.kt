/*
 * Builds argument-free NavDirections for the four actions that leave the send-token screen: to
 * login user, token validation, access recovery and data update. Each one is bound to its action
 * id in R through ActionOnlyNavDirections. The private constructor leaves the companion factories
 * as the only entry point, and each call returns a new object.
 */
package br.com.norleno.login.presentation.loginV2.cpf.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.norleno.login.R

class SendTokenFragmentV2Directions private constructor() {
  companion object {
    fun actionSendTokenFragmentToLoginUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendTokenFragment_to_loginUserFragment)

    fun actionSendTokenFragmentToValidateTokenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendTokenFragment_to_validateTokenFragment)

    fun actionSendTokenFragmentToRecoveryAccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendTokenFragment_to_recoveryAccessFragment)

    fun actionSendTokenFragmentToUpdateDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendTokenFragment_to_updateDataFragment)
  }
}
