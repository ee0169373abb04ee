/*
 * Holds three optional flags decoded by kotlinx.serialization; an absent key yields null rather
 * than false.
 */
package br.com.norleno.resultados.itemsList.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckDelayRecollectionResponse(
    val delay: Boolean? = null,
    val recollection: Boolean? = null,
    val showViewAllButton: Boolean? = null
)
