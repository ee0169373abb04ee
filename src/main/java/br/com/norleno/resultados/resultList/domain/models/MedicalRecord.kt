/*
 * Immutable value describing one medical record; healthProfessionals holds a single nullable
 * HealthProfessional, not a list.
 */
package br.com.norleno.resultados.resultList.domain.models

data class MedicalRecord(
    val openDate: String,
    val status: Status,
    val medicalRecordNumber: Int,
    val medicalRecordId: String,
    val healthProfessionals: HealthProfessional?,
    val brand: Brand
)
