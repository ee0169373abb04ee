/*
 * Declares the invocable use case for one page of a record's items, filtered by optional
 * professional, status, type and product, returning UI models.
 */
package br.com.norleno.resultados.itemsList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.domain.models.MedicalRecordItemsUI

interface GetMedicalRecordItemsUseCase {
    suspend operator fun invoke(
        medicalRecordId: String,
        offset: Int,
        limit: Int,
        healthProfessionalId: Int?,
        status: String?,
        type: String?,
        product: String?
    ): Result<MedicalRecordItemsUI, NetworkError>
}
