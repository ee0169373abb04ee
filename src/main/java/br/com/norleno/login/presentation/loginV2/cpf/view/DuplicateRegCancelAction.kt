/*
 * Logs the duplicate-registration cancel button event with an empty parameter when invoked, and
 * does nothing else.
 */
package br.com.norleno.login.presentation.loginV2.cpf.view

import br.com.norleno.login.firebase.FirebaseEventEnum

class DuplicateRegCancelAction(private val fragment: LoginCpfFragmentV2): () -> Unit {
    override fun invoke() {
        fragment.viewModel.logEvent(FirebaseEventEnum.BUTTON_DUPLICATE_REG_CANCEL.eventTag, "")
    }
}
