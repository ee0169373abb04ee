/*
 * Declares suspending create, update and delete of a client's contacts, each returning a Flow of
 * Result, so failures arrive as failed Results; only creation carries data, a ContactResponse.
 */
package br.com.norleno.perfil.repository

import br.com.norleno.perfil.domain.ContactRequest
import br.com.norleno.perfil.domain.ContactResponse
import kotlinx.coroutines.flow.Flow

/**
 * Interface for communication with common contact services
 */

interface IContactRepository {
    suspend fun createClientContact(
        clientId: String,
        contactRequest: ContactRequest
    ): Flow<Result<ContactResponse>>

    suspend fun updateClientContact(
        clientId: String,
        contactId: String,
        contactRequest: ContactRequest
    ): Flow<Result<Unit>>

    suspend fun deleteClientContact(clientId: String, contactId: String): Flow<Result<Unit>>
}
