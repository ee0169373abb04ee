package br.com.norleno.resultados.resultList.ui.states

import br.com.norleno.login.domain.response.IdentityUser

/**
 * Defaults describe an empty state: no contacts, no error, nothing loading or clicked.
 */
data class ContactsState(
    val success: Map<String, IdentityUser> = emptyMap(),
    val error: Boolean = false,
    val circleLoading: Boolean = false,
    val currentClick: IdentityUser? = null,
)
