/*
 * Deserializes one page of a medical record's items, read from JSON key "itens", plus hasMore.
 */
package br.com.norleno.resultados.itemsList.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MedicalRecordItemsResponse(
    val medicalRecordId: String,
    @SerialName("itens")
    val items: List<ItemResponse>,
    val hasMore: Boolean
)
