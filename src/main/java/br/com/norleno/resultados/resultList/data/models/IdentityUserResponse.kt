/*
 * Kotlinx-serializable identity-user payload; any absent field decodes to its default of 0, false
 * or null.
 */
package br.com.norleno.resultados.resultList.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "data" fills errorData, so renaming that property leaves the wire name unchanged.
 */
@Serializable
data class IdentityUserResponse(
    val customerId: Long = 0,
    @SerialName("contacts")
    val contacts: List<ContactV2Response>? = null,
    @SerialName("data")
    val errorData: ErrorDataResponse? = null,
    val isProspect: Boolean = false,
    val jwt: JWTResponse? = null,
)
