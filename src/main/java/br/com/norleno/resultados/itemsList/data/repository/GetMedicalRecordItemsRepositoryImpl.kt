/*
 * Loads one page of a medical record's items from a remote data source and maps a successful
 * response to the MedicalRecordItems domain model. Errors pass through with the same NetworkError.
 * Paging is set by offset and limit, and the nullable filters go to the data source as given.
 */
package br.com.norleno.resultados.itemsList.data.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.datasource.GetMedicalRecordItemsDataSource
import br.com.norleno.resultados.itemsList.data.mapper.toDomain
import br.com.norleno.resultados.itemsList.domain.models.MedicalRecordItems
import br.com.norleno.resultados.itemsList.domain.repository.GetMedicalRecordItemsRepository

class GetMedicalRecordItemsRepositoryImpl(
    private val remoteDataSource: GetMedicalRecordItemsDataSource
) : GetMedicalRecordItemsRepository {

    override suspend fun getItems(
        medicalRecordId: String,
        offset: Int,
        limit: Int,
        healthProfessionalId: Int?,
        status: String?,
        type: String?,
        product: String?
    ): Result<MedicalRecordItems, NetworkError> {
        // Arguments are passed by position, so their order must match the data source's getItems.
        // Swapping status, type or product would still compile, because all three are String?.
        return when (val response = remoteDataSource.getItems(
            medicalRecordId,
            offset,
            limit,
            healthProfessionalId,
            status,
            type,
            product
        )) {
            is Result.Error -> Result.Error(response.error)
            is Result.Success -> Result.Success(response.data.toDomain())
        }
    }
}
