/*
 * Declares suspending create, update and delete of a client's addresses, each returning a Flow of
 * Result, so failures arrive as failed Results; only creation carries data, an AddressResponse.
 */
package br.com.norleno.perfil.repository

import br.com.norleno.perfil.domain.AddressRequest
import br.com.norleno.perfil.domain.AddressResponse
import kotlinx.coroutines.flow.Flow

/**
 * Interface for communication with common address services
 */

interface IAddressRepository {
    suspend fun createClientAddress(
        clientId: String,
        addressRequest: AddressRequest
    ): Flow<Result<AddressResponse>>

    suspend fun updateClientAddress(
        clientId: String,
        addressId: String,
        addressRequest: AddressRequest
    ): Flow<Result<Unit>>

    suspend fun deleteClientAddress(clientId: String, addressId: String): Flow<Result<Unit>>
}
