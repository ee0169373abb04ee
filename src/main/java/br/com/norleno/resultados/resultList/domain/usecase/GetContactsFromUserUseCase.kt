package br.com.norleno.resultados.resultList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.domain.models.IdentityUserModelUI

/**
 * Caso de uso responsável por obter informações de contato de um usuário.
 * Utiliza CPF e data de nascimento para buscar dados de identificação.
 */
interface GetContactsFromUserUseCase {

    /**
     * Recupera informações de contato associadas ao CPF e data de nascimento fornecidos.
     *
     * @param cpf O CPF do usuário.
     * @param birthdate A data de nascimento do usuário.
     * @return Um [Result] contendo [IdentityUserModelUI] com as informações de contato
     * ou uma instância de [NetworkError] em caso de falha.
     */
    suspend operator fun invoke(
        cpf: String,
        birthdate: String
    ): Result<IdentityUserModelUI, NetworkError>
}
