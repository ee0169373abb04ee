/*
 * Declares the invocable use case that yields the UI form of a record's delay-recollection check,
 * or a network error.
 */
package br.com.norleno.resultados.itemsList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.domain.models.CheckDelayRecollectionUI

interface CheckDelayRecollectionUseCase {
    suspend operator fun invoke(
        medicalRecordId: String
    ): Result<CheckDelayRecollectionUI, NetworkError>
}
