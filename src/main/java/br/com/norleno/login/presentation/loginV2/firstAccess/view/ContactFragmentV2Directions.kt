/*
 * Provides the argument-free navigation action from the contact screen to the send token screen,
 * wrapping only its action id.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.norleno.login.R

class ContactFragmentV2Directions private constructor() {
  companion object {
    fun actionContactFragmentToSendTokenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactFragment_to_sendTokenFragment)
  }
}
