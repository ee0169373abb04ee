/*
 * Declares a paged fetch of one medical record's items, where offset and limit choose the page and
 * the other nullable arguments may be passed as null.
 */
package br.com.norleno.resultados.itemsList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.models.MedicalRecordItemsResponse

interface GetMedicalRecordItemsDataSource {

    suspend fun getItems(
        medicalRecordId: String,
        offset: Int,
        limit: Int,
        healthProfessionalId: Int?,
        status: String?,
        type: String?,
        product: String?
    ): Result<MedicalRecordItemsResponse, NetworkError>

}
