/*
 * Turns domain data into filter chips: professionals become unselected DOCTOR chips and status
 * names become STATUS chips, and toUI replaces a record's status list with those chips.
 */
@file:JvmName("ChipDataMapperKt")

package br.com.norleno.resultados.resultList.domain.mappers

import br.com.telvetra.resultados.common.toFormatName
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType
import br.com.norleno.resultados.resultList.domain.models.Professional
import br.com.norleno.resultados.resultList.domain.models.ResultMedicalRecord
import br.com.norleno.resultados.resultList.domain.models.ResultMedicalRecordUI

fun Professional.toProfessionalChipData() = ChipData(
    this.idProfessional.toInt(),
    this.fullName.toFormatName(),
    "CRM ${this.crm}",
    false,
    FilterType.DOCTOR,
)

fun List<Professional>.toProfessionalChipDataList() = this.map {
    it.toProfessionalChipData()
}

fun ResultMedicalRecord.toUI(parameterStatus: String? = null) =
    ResultMedicalRecordUI(
        this.customerId,
        this.statusFilter.toStatusChipDataList(parameterStatus),
        this.medicalRecords,
        this.hasMore
    )

/**
 * Ids are list positions, and a chip is selected only when parameterStatus is non-null and equal
 * to its text, so ["A","B"] with "B" selects only id 1.
 */
fun List<String>.toStatusChipDataList(parameterStatus: String? = null) = this.mapIndexed { i, s ->
    ChipData(
        i,
        s,
        selected = (parameterStatus != null && s == parameterStatus),
        type = FilterType.STATUS,
        parameter = s
    )
}
