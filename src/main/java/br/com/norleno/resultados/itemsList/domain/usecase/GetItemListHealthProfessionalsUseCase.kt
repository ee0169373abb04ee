/*
 * Declares the invocable use case that lists a record's health professionals as ChipData entries,
 * or a network error.
 */
package br.com.norleno.resultados.itemsList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.domain.models.ChipData

interface GetItemListHealthProfessionalsUseCase {
    suspend operator fun invoke(
        medicalRecordId: String
    ): Result<List<ChipData>, NetworkError>
}
