/*
 * Declares the suspending check-delay-recollection lookup for one medical record id, giving back a
 * Result that holds either the parsed response or a NetworkError.
 */
package br.com.norleno.resultados.itemsList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.models.CheckDelayRecollectionResponse

interface CheckDelayRecollectionDataSource {

    suspend fun getCheckDelayRecollection(
        medicalRecordId: String
    ): Result<CheckDelayRecollectionResponse, NetworkError>
}
