/*
 * Mirrors MedicalRecordItems field for field as a separate type, and both reuse the same Item
 * class.
 */
package br.com.norleno.resultados.itemsList.domain.models

data class MedicalRecordItemsUI(
    val medicalRecordId: String,
    val items: List<Item>,
    val hasMore: Boolean
)
