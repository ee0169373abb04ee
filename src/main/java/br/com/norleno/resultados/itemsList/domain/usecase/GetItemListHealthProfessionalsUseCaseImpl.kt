/*
 * Loads a record's health professionals from the core repository and maps a success into chip
 * entries with toProfessionalChipDataList.
 */
package br.com.norleno.resultados.itemsList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.core.domain.repository.HealthProfessionalRepository
import br.com.norleno.resultados.resultList.domain.mappers.toProfessionalChipDataList
import br.com.norleno.resultados.resultList.domain.models.ChipData

class GetItemListHealthProfessionalsUseCaseImpl(
    private val repository: HealthProfessionalRepository
) : GetItemListHealthProfessionalsUseCase {
    
    override suspend operator fun invoke(
        medicalRecordId: String
    ): Result<List<ChipData>, NetworkError> {
        // The when covers both Result cases: the error value is rewrapped so the return carries
        // List<ChipData> as its success type, and only success data is mapped.
        return when (
            val result = repository.getHealthProfessionals(medicalRecordId = medicalRecordId)
        ) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(result.data.toProfessionalChipDataList())
        }
    }
}
