package br.com.norleno.resultados.resultList.domain.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.domain.models.IdentityUserModel

/**
 * Repositório para obter informações de contato do usuário.
 */
interface GetContactsFromUserRepository {
    /**
     * Obtém as informações de contato do usuário com base no CPF e na data de nascimento.
     *
     * @param cpf O CPF do usuário.
     * @param birthdate A data de nascimento do usuário.
     * @return Um [Result] contendo o [IdentityUserModel] ou erro [NetworkError] em caso de falha.
     */
    suspend fun getContacts(cpf: String, birthdate: String): Result<IdentityUserModel, NetworkError>
}
