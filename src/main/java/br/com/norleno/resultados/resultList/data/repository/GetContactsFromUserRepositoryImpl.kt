/*
 * Fetches a user's identity data from the remote data source by cpf and birthdate, converting a
 * successful response into the domain IdentityUserModel and passing any NetworkError through
 * unchanged.
 */
package br.com.norleno.resultados.resultList.data.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.data.datasource.GetContactsFromUserDataSource
import br.com.norleno.resultados.resultList.data.mapper.toIdentityUserModel
import br.com.norleno.resultados.resultList.domain.models.IdentityUserModel
import br.com.norleno.resultados.resultList.domain.repository.GetContactsFromUserRepository

internal class GetContactsFromUserRepositoryImpl(
    private val remoteDataSource: GetContactsFromUserDataSource
) : GetContactsFromUserRepository {

    override suspend fun getContacts(
        cpf: String,
        birthdate: String
    ): Result<IdentityUserModel, NetworkError> {
        // Only the success payload is mapped; an error is rebuilt with the same NetworkError so
        // callers see the data source's failure.
        return when (val response = remoteDataSource.getContacts(cpf,birthdate)) {
            is Result.Error -> Result.Error(response.error)
            is Result.Success -> Result.Success(response.data.toIdentityUserModel())
        }
    }
}
