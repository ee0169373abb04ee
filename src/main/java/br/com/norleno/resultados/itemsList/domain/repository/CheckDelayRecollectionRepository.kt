/*
 * Declares the suspending lookup that the delay-recollection use case calls to fetch one record's
 * check.
 */
package br.com.norleno.resultados.itemsList.domain.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.domain.models.CheckDelayRecollection

interface CheckDelayRecollectionRepository {
    /**
     * The result holds either the domain model or a NetworkError for the caller to branch on.
     */
    suspend fun getCheckDelayRecollection(
        medicalRecordId: String
    ): Result<CheckDelayRecollection, NetworkError>
}
