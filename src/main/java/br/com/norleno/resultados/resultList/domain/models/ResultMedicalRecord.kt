/*
 * Result bundle of a customer id, status filters as plain strings, the record list and a hasMore
 * flag.
 */
package br.com.norleno.resultados.resultList.domain.models

data class ResultMedicalRecord (
    val customerId: Int,
    val statusFilter: List<String>,
    val medicalRecords: List<MedicalRecord>,
    val hasMore: Boolean
)
