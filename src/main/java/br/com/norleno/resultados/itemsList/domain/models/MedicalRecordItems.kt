/*
 * Groups a list of Item values under one medical record id, alongside a hasMore flag.
 */
package br.com.norleno.resultados.itemsList.domain.models

data class MedicalRecordItems(
    val medicalRecordId: String,
    val items: List<Item>,
    val hasMore: Boolean
)
