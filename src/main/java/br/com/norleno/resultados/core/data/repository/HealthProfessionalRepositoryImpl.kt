package br.com.norleno.resultados.core.data.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.data.datasource.HealthProfessionalDataSource
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.core.domain.repository.HealthProfessionalRepository
import br.com.norleno.resultados.resultList.data.mapper.toDomainList
import br.com.norleno.resultados.resultList.domain.models.Professional

class HealthProfessionalRepositoryImpl(
    private val healthProfessionalDataSource: HealthProfessionalDataSource
) : HealthProfessionalRepository {

    override suspend fun getHealthProfessionals(
        customerId: String?,
        medicalRecordId: String?
    ): Result<List<Professional>, NetworkError> {
        // The when is an expression with no else branch, so it compiles only because these two
        // cases cover Result; only the success payload is converted.
        return when (val response = healthProfessionalDataSource.getHealthProfessionals(customerId, medicalRecordId)) {
            is Result.Error -> Result.Error(response.error)
            is Result.Success -> Result.Success(response.data.toDomainList())
        }
    }
}
