/*
 * Immutable holder pairing a customer id with nullable contacts, nullable error data and a
 * nullable JWT, plus a prospect flag.
 */
package br.com.norleno.resultados.resultList.domain.models

import br.com.norleno.login.domain.ContactV2

data class IdentityUserModelUI(
    val customerId: Long,
    val contacts: List<ContactV2>?,
    val errorData: ErrorDataModel?,
    val isProspect: Boolean,
    val jwt: JWTModel?
)
