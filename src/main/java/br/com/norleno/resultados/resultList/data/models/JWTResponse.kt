/*
 * Serializable token pair plus customer id, which decodes as 0 when absent.
 */
package br.com.norleno.resultados.resultList.data.models

import kotlinx.serialization.Serializable

@Serializable
data class JWTResponse(
    val customerId: Long = 0L,
    val token: String,
    val refreshToken: String
)
