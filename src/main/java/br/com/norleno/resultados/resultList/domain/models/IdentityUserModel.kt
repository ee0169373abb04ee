/*
 * Holds a customer's id, optional contacts, error data and JWT, plus a prospect flag.
 */
package br.com.norleno.resultados.resultList.domain.models

import br.com.norleno.login.domain.ContactV2

data class IdentityUserModel(
    val customerId: Long,
    val contacts : List<ContactV2>?,
    val errorData: ErrorDataModel?,
    val isProspect: Boolean,
    val jwt: JWTModel?)
