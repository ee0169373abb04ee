/*
 * Builds the domain medical-record result from its response by working down the tree. Each record
 * converts its status, brand and health professionals through the smaller mappers below. The
 * paging fields customerId, statusFilter and hasMore are passed through unchanged.
 */
package br.com.norleno.resultados.resultList.data.mapper

import br.com.norleno.resultados.resultList.domain.models.Brand
import br.com.norleno.resultados.resultList.domain.models.HealthProfessional
import br.com.norleno.resultados.resultList.domain.models.MedicalRecord
import br.com.norleno.resultados.resultList.domain.models.ResultMedicalRecord
import br.com.norleno.resultados.resultList.domain.models.Status

import unnamed.BrandResponse
import unnamed.HealthProfessionalResponse
import unnamed.MedicalRecordResponse
import unnamed.ResultMedicalRecordResponse
import unnamed.StatusResponse

fun ResultMedicalRecordResponse.toResultMedicalRecord() = ResultMedicalRecord(
    medicalRecords = medicalRecords.toMedicalRecord(),
    customerId = customerId,
    statusFilter = statusFilter,
    hasMore = hasMore
)

fun List<MedicalRecordResponse>.toMedicalRecord() = this.map {
    // status and brand are converted without a null check, so the response must contain them. A
    // missing healthProfessionals value stays null in the record.
    MedicalRecord(
        openDate = it.openDate,
        status = it.status.toStatus(),
        medicalRecordNumber = it.medicalRecordNumber,
        medicalRecordId = it.medicalRecordId,
        healthProfessionals = it.healthProfessionals?.toHealthProfessional(),
        brand = it.brand.toBrand()
    )
}

/**
 * Exam counts are copied as given; availableExams is not checked against totalExams.
 */
fun StatusResponse.toStatus() = Status(
    statusName = statusName,
    availableExams = availableExams,
    totalExams = totalExams,
)

fun HealthProfessionalResponse.toHealthProfessional() = HealthProfessional(
    name = name,
    quantity = quantity,
)

fun BrandResponse.toBrand() = Brand(
    id = id,
    name = name
)
