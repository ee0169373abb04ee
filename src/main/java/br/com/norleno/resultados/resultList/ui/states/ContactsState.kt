/*
 * Immutable contact-list UI state: users keyed by string, loading and error flags, and the last
 * clicked user.
 */
package br.com.norleno.resultados.resultList.ui.states

import br.com.norleno.login.domain.response.IdentityUser

data class ContactsState(
    val contacts: Map<String, IdentityUser> = emptyMap(),
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val currentClick: IdentityUser? = null,
)
