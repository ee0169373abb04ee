/*
 * Repository contract that wraps the API calls in Flows of Result, so failures arrive as values.
 * Every method except getLgpdPolicy is suspend.
 */
package br.com.norleno.lgpd.repository

import br.com.norleno.lgpd.domain.CosmicResponse
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.lgpd.domain.PrivacyPortal
import kotlinx.coroutines.flow.Flow

interface ILgpdRepository {
    fun getLgpdPolicy(): Flow<Result<CosmicResponse>>

    suspend fun getConsents(customerId: String) : Flow<Result<DataManagement>>

    suspend fun saveConsents(customerId: String, dataManagement: DataManagement?): Flow<Result<Unit>>

    suspend fun getPrivacyPortalData(): Flow<Result<PrivacyPortal>>
}
