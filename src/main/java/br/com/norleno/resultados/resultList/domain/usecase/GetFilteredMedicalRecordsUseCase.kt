/*
 * Contract for fetching one page of a customer's results, optionally filtered by dates, status,
 * professional and sort, as a UI model or a NetworkError.
 */
package br.com.norleno.resultados.resultList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.domain.models.ResultMedicalRecordUI

interface GetFilteredMedicalRecordsUseCase {
    /**
     * Nullable filters default to null here; Kotlin overrides inherit these defaults and cannot
     * redeclare them.
     */
    suspend operator fun invoke(
        customerId: String,
        offset: Int,
        limit: Int,
        initDate: String? = null,
        endDate: String? = null,
        status: String? = null,
        healthProfessionalId: Int? = null,
        sort: String? = null
    ): Result<ResultMedicalRecordUI, NetworkError>
}
