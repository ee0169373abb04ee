/*
 * Same shape as ResultMedicalRecord, except that status filters are held as ChipData instead of
 * strings.
 */
package br.com.norleno.resultados.resultList.domain.models

data class ResultMedicalRecordUI(
    val customerId: Int,
    val statusFilter: List<ChipData>,
    val medicalRecords: List<MedicalRecord>,
    val hasMore: Boolean
)
