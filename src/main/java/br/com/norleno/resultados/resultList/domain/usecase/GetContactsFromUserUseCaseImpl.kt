package br.com.norleno.resultados.resultList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.domain.models.IdentityUserModelUI
import br.com.norleno.resultados.resultList.domain.models.toUIModel
import br.com.norleno.resultados.resultList.domain.repository.GetContactsFromUserRepository

/**
 * Implementação do caso de uso para buscar os contatos vinculados ao usuário.
 *
 * Este caso de uso depende de um repositório que realiza a chamada real à origem dos dados,
 * e transforma esses dados para o modelo de UI.
 *
 * @see GetContactsFromUserUseCase
 * @see GetContactsFromUserRepository
 * @see IdentityUserModelUI
 *
 * @constructor Injeta o repositório de contatos via construtor para abstrair a fonte de dados.
 */
class GetContactsFromUserUseCaseImpl(
    private val repository: GetContactsFromUserRepository
) : GetContactsFromUserUseCase {

    /**
     * Executa a busca dos contatos do usuário.
     *
     * @param cpf CPF do usuário.
     * @param birthdate Data de nascimento do usuário.
     * @return Um [Result] contendo os dados do tipo [IdentityUserModelUI] em caso de sucesso
     * ou [NetworkError] em caso de falha.
     */
    override suspend fun invoke(
        cpf: String,
        birthdate: String
    ): Result<IdentityUserModelUI, NetworkError> {
        // cpf and birthdate are forwarded unchanged; no format check happens here.
        val response = repository.getContacts(cpf, birthdate)

        // The error is rewrapped rather than returned because the success type changes to
        // IdentityUserModelUI; the NetworkError itself passes through. toUIModel runs only on
        // success. With no else branch, a new Result subtype would stop this compiling.
        return when (response) {
            is Result.Error -> Result.Error(response.error)
            is Result.Success -> Result.Success(response.data.toUIModel())
        }
    }
}
