package br.com.norleno.login.presentation.loginV2.cpf.view

import androidx.activity.OnBackPressedCallback

/**
 * Passing true starts it enabled, so Back stays swallowed until isEnabled becomes false.
 */
class LoginCpfBackPressedCallback: OnBackPressedCallback(true) {
    /**
    * Consumes the Back event while this callback is enabled, so pressing Back does nothing.
    *
    * @see OnBackPressedDispatcher
    */
    override fun handleOnBackPressed() {}
}
