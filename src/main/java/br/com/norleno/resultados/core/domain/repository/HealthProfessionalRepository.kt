/*
 * Contract for loading professionals, returning either a Professional list or a NetworkError.
 */
package br.com.norleno.resultados.core.domain.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.domain.models.Professional

interface HealthProfessionalRepository {
    /**
     * Both ids default to null, so callers may pass either, both or neither.
     */
    suspend fun getHealthProfessionals(customerId: String? = null, medicalRecordId: String? = null): Result<List<Professional>, NetworkError>
}
