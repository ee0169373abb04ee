/*
 * Turns professional responses into domain Professional values, copying each field unchanged.
 */
package br.com.norleno.resultados.resultList.data.mapper

import br.com.norleno.resultados.resultList.data.models.ProfessionalResponse
import br.com.norleno.resultados.resultList.domain.models.Professional

fun ProfessionalResponse.toDomain(): Professional {
    return Professional(
        idProfessional = this.idProfessional,
        fullName = this.fullName,
        crm = this.crm,
    )
}

fun List<ProfessionalResponse>.toDomainList(): List<Professional> {
    return this.map { it.toDomain() }
}
