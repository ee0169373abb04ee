/*
 * Declares the paged query for a customer's medical records. Offset and limit are required, and
 * every filter defaults to null, so callers pass only the filters they need.
 */
package br.com.norleno.resultados.resultList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import unnamed.ResultMedicalRecordResponse

interface ResultListDataSource {
    suspend fun getItems(
        customerId: String,
        offset: Int,
        limit: Int,
        initDate: String? = null,
        endDate: String? = null,
        status: String? = null,
        healthProfessionalId: Int? = null,
        sort: String? = null,
    ): Result<ResultMedicalRecordResponse, NetworkError>

}
