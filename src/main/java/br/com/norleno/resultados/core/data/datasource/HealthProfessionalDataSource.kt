package br.com.norleno.resultados.core.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.data.models.ProfessionalResponse

/**
 * Requesting doctors of a customer's records, or of one record when medicalRecordId is given.
 */
interface HealthProfessionalDataSource {
    suspend fun getHealthProfessionals(
        customerId: String? = null,
        medicalRecordId: String? = null
    ): Result<List<ProfessionalResponse>, NetworkError>
}
