/*
 * Builds NavDirections for the four actions that leave the login CPF screen, each tied to an
 * action id in R. Three of them carry no arguments and use ActionOnlyNavDirections. The
 * personal-data action carries cpf and birthDate in a private data class, and that class builds a
 * new Bundle each time its arguments are read.
 */
package br.com.norleno.login.presentation.loginV2.cpf.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.norleno.login.R

class LoginCpfFragmentV2Directions private constructor() {
  private data class ActionLoginCpfFragmentToPersonalDataFragment(
    val cpf: String = "",
    val birthDate: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginCpfFragment_to_personalDataFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are always written, so a value left at its default reaches the destination as
        // an empty string instead of being absent.
        result.putString("cpf", this.cpf)
        result.putString("birthDate", this.birthDate)
        return result
      }
  }

  companion object {
    fun actionLoginCpfFragmentToLoginUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginCpfFragment_to_loginUserFragment)

    fun actionLoginCpfFragmentToSendTokenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginCpfFragment_to_sendTokenFragment)

    fun actionLoginCpfFragmentToPersonalDataFragment(cpf: String = "", birthDate: String = ""):
        NavDirections = ActionLoginCpfFragmentToPersonalDataFragment(cpf, birthDate)

    fun actionLoginCpfFragmentToCompleteRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginCpfFragment_to_completeRegisterFragment)
  }
}
