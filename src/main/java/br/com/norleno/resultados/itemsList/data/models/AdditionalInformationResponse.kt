/*
 * Holds four required flags decoded by kotlinx.serialization; with no defaults, any missing key
 * makes decoding throw.
 */
package br.com.norleno.resultados.itemsList.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalInformationResponse(
    val isBlocked: Boolean,
    val incorporatedResultAnotherItem: Boolean,
    val hasStructuredResult: Boolean,
    val hasEnglishResult: Boolean
)
