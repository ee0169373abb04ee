/*
 * Handles the duplicate-registration CAC button: logs the event, then opens the regional bottom
 * sheet when there are several contacts, or calls the first phone of the single contact.
 */
package br.com.norleno.login.presentation.loginV2.cpf.view

import br.com.norleno.login.firebase.FirebaseEventEnum

class DuplicateRegCacAction(private val fragment: LoginCpfFragmentV2): () -> Unit {
    override fun invoke() {
        fragment.viewModel.logEvent(FirebaseEventEnum.BUTTON_DUPLICATE_REG_CAC.eventTag, "")

        // Null or empty contacts do nothing beyond the logged event.
        fragment.contacts?.let { listRegional ->
            if (listRegional.isNotEmpty()) when {
                listRegional.size > 1 -> {
                    fragment.openRegionalBottomSheet(listRegional)
                }
                listRegional.size == 1 -> {
                    fragment.callToCAC(listRegional[0].phones[0].number)
                }
            }
        }
    }
}
