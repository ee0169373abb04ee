/*
 * Declares the lookup of a user's identity record by cpf and birthdate, which returns either the
 * decoded response or a NetworkError.
 */
package br.com.norleno.resultados.resultList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.data.models.IdentityUserResponse

interface GetContactsFromUserDataSource {
    suspend fun getContacts(
        cpf: String,
        birthdate: String,
    ): Result<IdentityUserResponse, NetworkError>

}
