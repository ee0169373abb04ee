package br.com.norleno.perfil.repository

import br.com.norleno.perfil.domain.SocialNameRequest
import kotlinx.coroutines.flow.Flow

/**
 * Interface for communication with common socialName services
 */

interface ISocialNameRepository {
    /**
     * Identifies the client by token, whereas the other repositories take a client id.
     */
    suspend fun updateClient(token: String, socialNameRequest: SocialNameRequest): Flow<Result<Unit>>
}
