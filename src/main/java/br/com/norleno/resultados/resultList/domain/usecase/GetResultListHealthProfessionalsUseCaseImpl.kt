package br.com.norleno.resultados.resultList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.core.domain.repository.HealthProfessionalRepository
import br.com.norleno.resultados.resultList.domain.mappers.toProfessionalChipDataList
import br.com.norleno.resultados.resultList.domain.models.ChipData

/**
 * Implementação concreta do caso de uso para recuperar a lista de profissionais de saúde
 * associados a um cliente, formatados para exibição em componentes de chip na UI.
 *
 * Esta classe orquestra a chamada ao repositório e transforma os dados brutos
 * em um formato adequado para a camada de apresentação.
 *
 * @param repository A instância do repositório responsável por acessar os dados dos profissionais de saúde.
 */
class GetResultListHealthProfessionalsUseCaseImpl(
    private val repository: HealthProfessionalRepository // -> Injeta a dependência do repositório
) : GetResultListHealthProfessionalsUseCase {

    /**
     * Executa a operação de recuperação da lista de profissionais de saúde.
     *
     * Chama o repositório para obter os dados brutos e, em caso de sucesso,
     * os transforma em uma lista de objetos [ChipData] utilizando uma função de extensão.
     *
     * @param customerId O identificador único do cliente.
     * @return Um [Result] contendo uma lista de [ChipData] em caso de sucesso, ou um [NetworkError] em caso de falha.
     */
    override suspend fun invoke(customerId: String): Result<List<ChipData>, NetworkError> {
        // customerId goes to the repository unchanged. Mapping to chips happens only after
        // success, so a failed call never reaches toProfessionalChipDataList. The error is
        // rewrapped, not returned as-is, because the success type changes to List<ChipData>; the
        // NetworkError itself passes through untouched.
        val response = repository.getHealthProfessionals(customerId)

        // -> Propaga o erro caso a chamada ao repositório falhe.
        return when (response) {
            is Result.Error -> Result.Error(response.error)

            // -> Em caso de sucesso, transforma a lista de dados brutos em uma lista de ChipData.
            is Result.Success -> Result.Success(response.data.toProfessionalChipDataList())
        }
    }
}
