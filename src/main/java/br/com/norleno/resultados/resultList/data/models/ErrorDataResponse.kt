/*
 * Kotlinx-serializable error payload holding a remainingAttemps count, which decodes as 0 when the
 * key is absent.
 */
package br.com.norleno.resultados.resultList.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorDataResponse(
    @SerialName("remainingAttemps")
    val remainingAttemps: Int = 0
)
