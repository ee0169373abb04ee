/*
 * Enables the continue button only when both the user and password fields contain non-blank text,
 * re-evaluated after each edit.
 */
package br.com.norleno.login.presentation.login.user.view

import android.text.Editable
import android.text.TextWatcher
import br.com.norleno.login.databinding.ActivityLoginUserBinding

class LoginUserTextWatcher(private val binding: ActivityLoginUserBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Null text fails the == true check, so it disables the button.
        binding.btContinue.isEnabled =
            binding.etUser.text?.isNotBlank() == true && binding.etPass.text?.isNotBlank() == true
    }
}
