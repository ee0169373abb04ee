/*
 * Holds the remaining attempt count carried in IdentityUserModel's errorData.
 */
package br.com.norleno.resultados.resultList.domain.models

data class ErrorDataModel(
    val remainingAttemps: Int
)
