/*
 * Declares the suspending, paged and filtered fetch of a medical record's items, called by the
 * items use case.
 */
package br.com.norleno.resultados.itemsList.domain.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.domain.models.MedicalRecordItems

interface GetMedicalRecordItemsRepository {
    /**
     * The use case forwards offset, limit and each nullable filter to this method unchanged.
     */
    suspend fun getItems(
        medicalRecordId: String,
        offset: Int,
        limit: Int,
        healthProfessionalId: Int?,
        status: String?,
        type: String?,
        product: String?
    ): Result<MedicalRecordItems, NetworkError>
}
