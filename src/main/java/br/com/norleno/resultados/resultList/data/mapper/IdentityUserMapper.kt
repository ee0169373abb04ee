/*
 * Converts the identity-user network response into its domain model. Each nested optional part
 * (contacts, error data and JWT) goes through its own mapper below, and a null nested response
 * stays null in the model instead of becoming an empty value.
 */
package br.com.norleno.resultados.resultList.data.mapper

import br.com.norleno.login.domain.ContactV2
import br.com.norleno.resultados.resultList.data.models.ContactV2Response
import br.com.norleno.resultados.resultList.data.models.ErrorDataResponse
import br.com.norleno.resultados.resultList.data.models.IdentityUserResponse
import br.com.norleno.resultados.resultList.data.models.JWTResponse
import br.com.norleno.resultados.resultList.domain.models.ErrorDataModel
import br.com.norleno.resultados.resultList.domain.models.IdentityUserModel
import br.com.norleno.resultados.resultList.domain.models.JWTModel

/**
 * customerId and isProspect are copied unchanged; only the nested objects are converted.
 */
fun IdentityUserResponse.toIdentityUserModel() = IdentityUserModel(
    customerId = customerId,
    contacts = contacts?.toModel(),
    errorData = errorData?.toErrorDataModel(),
    isProspect = isProspect,
    jwt = jwt?.toJWTModel()
)

fun JWTResponse.toJWTModel() = JWTModel(
    customerId = customerId,
    token = token,
    refreshToken = refreshToken
)

fun ErrorDataResponse.toErrorDataModel() = ErrorDataModel(
    remainingAttemps = remainingAttemps
)

/**
 * Maps contacts one to one in the same order, so an empty list gives an empty list. The result
 * uses the login module's ContactV2 type, not a type from this package.
 */
fun List<ContactV2Response>.toModel() = this.map {
    ContactV2(
        contactId = it.contactId,
        communicationTypeId = it.communicationTypeId,
        phone = it.phone,
        email = it.email
    )
}
