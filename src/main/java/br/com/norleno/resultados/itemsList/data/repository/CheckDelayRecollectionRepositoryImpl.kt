package br.com.norleno.resultados.itemsList.data.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.datasource.CheckDelayRecollectionDataSource
import br.com.norleno.resultados.itemsList.data.mapper.toDomain
import br.com.norleno.resultados.itemsList.domain.models.CheckDelayRecollection
import br.com.norleno.resultados.itemsList.domain.repository.CheckDelayRecollectionRepository

class CheckDelayRecollectionRepositoryImpl(
    private val remoteDataSource: CheckDelayRecollectionDataSource
) : CheckDelayRecollectionRepository {

    override suspend fun getCheckDelayRecollection(
        medicalRecordId: String
    ): Result<CheckDelayRecollection, NetworkError> {
        // Result.Error is rebuilt rather than returned because the success types of the data
        // source and the repository differ; only the error value is carried over.
        return when (val response = remoteDataSource.getCheckDelayRecollection(medicalRecordId)) {
            is Result.Error -> Result.Error(response.error)
            is Result.Success -> Result.Success(response.data.toDomain())
        }
    }
}
