/*
 * Fetches a page of a record's items from the repository and converts a success into its UI model
 * with toUI, while errors keep their NetworkError.
 */
package br.com.norleno.resultados.itemsList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.mapper.toUI
import br.com.norleno.resultados.itemsList.domain.models.MedicalRecordItemsUI
import br.com.norleno.resultados.itemsList.domain.repository.GetMedicalRecordItemsRepository

class GetMedicalRecordItemsUseCaseImpl(
    private val repository: GetMedicalRecordItemsRepository
) : GetMedicalRecordItemsUseCase {
    
    override suspend operator fun invoke(
        medicalRecordId: String,
        offset: Int,
        limit: Int,
        healthProfessionalId: Int?,
        status: String?,
        type: String?,
        product: String?
    ): Result<MedicalRecordItemsUI, NetworkError> {
        // All seven arguments are passed by name, so reordering parameters in either signature
        // cannot swap the three String filters, and the page window and nullable filters reach the
        // repository exactly as received.
        return when (
            val result = repository.getItems(
                medicalRecordId = medicalRecordId,
                offset = offset,
                limit = limit,
                healthProfessionalId = healthProfessionalId,
                status = status,
                type = type,
                product = product
            )
        ) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(result.data.toUI())
        }
    }
}
