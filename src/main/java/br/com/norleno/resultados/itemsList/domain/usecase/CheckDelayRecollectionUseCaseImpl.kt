/*
 * Fetches a record's delay-recollection check from the repository and converts a success to its UI
 * model with toUI, passing errors through.
 */
package br.com.norleno.resultados.itemsList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.mapper.toUI
import br.com.norleno.resultados.itemsList.domain.models.CheckDelayRecollectionUI
import br.com.norleno.resultados.itemsList.domain.repository.CheckDelayRecollectionRepository

class CheckDelayRecollectionUseCaseImpl(
    private val repository: CheckDelayRecollectionRepository
) : CheckDelayRecollectionUseCase {
    
    override suspend operator fun invoke(
        medicalRecordId: String
    ): Result<CheckDelayRecollectionUI, NetworkError> {
        // The when covers both Result cases without an else, and a new Error wraps the same error
        // value so the return carries the UI success type rather than the repository's.
        return when (
            val result = repository.getCheckDelayRecollection(
                medicalRecordId = medicalRecordId
            )
        ) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(result.data.toUI())
        }
    }
}
