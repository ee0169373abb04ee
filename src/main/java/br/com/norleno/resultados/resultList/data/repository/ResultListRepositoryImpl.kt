/*
 * Loads a page of medical-record results for a customer from the remote data source, forwarding
 * offset, limit and the optional date range, status, professional and sort filters unchanged. A
 * successful response is converted to the domain ResultMedicalRecord, while an error keeps its
 * NetworkError.
 */
package br.com.norleno.resultados.resultList.data.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.data.datasource.ResultListDataSource
import br.com.norleno.resultados.resultList.data.mapper.toResultMedicalRecord
import br.com.norleno.resultados.resultList.domain.models.ResultMedicalRecord
import br.com.norleno.resultados.resultList.domain.repository.ResultListRepository

class ResultListRepositoryImpl(
    private val remoteDataSource: ResultListDataSource
) : ResultListRepository {

    override suspend fun getItems(
        customerId: String,
        offset: Int,
        limit: Int,
        initDate: String?,
        endDate: String?,
        status: String?,
        healthProfessionalId: Int?,
        sort: String?
    ): Result<ResultMedicalRecord, NetworkError> {
        // Arguments are passed by position, so their order must match the data source's getItems
        // parameters; swapping two String? filters would still compile but send wrong values.
        return when (val response = remoteDataSource.getItems(
            customerId,
            offset,
            limit,
            initDate,
            endDate,
            status,
            healthProfessionalId,
            sort
        )) {
            is Result.Error -> Result.Error(response.error)
            is Result.Success -> Result.Success(response.data.toResultMedicalRecord())
        }
    }
}
