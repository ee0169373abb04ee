/*
 * Immutable value grouping a customer id with a token string and a refresh token string.
 */
package br.com.norleno.resultados.resultList.domain.models

data class JWTModel(
    val customerId: Long,
    val token: String,
    val refreshToken: String
)
