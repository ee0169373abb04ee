package br.com.norleno.login.presentation.loginV2.cpf.view

import br.com.norleno.login.firebase.FirebaseEventEnum

class DuplicateRegCancelAction(private val view: LoginCpfFragmentV2): () -> Unit {
    override fun invoke() {
        // Cancel only logs the event, passing an empty second argument.
        view.viewModel.logEvent(FirebaseEventEnum.BUTTON_DUPLICATE_REG_CANCEL.eventTag, "")
    }
}
