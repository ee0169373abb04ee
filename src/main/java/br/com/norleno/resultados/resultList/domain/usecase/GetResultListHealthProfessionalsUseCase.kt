package br.com.norleno.resultados.resultList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.domain.models.ChipData

/**
 * Caso de uso responsável por recuperar a lista de profissionais de saúde
 * associados a um cliente, formatados para exibição em componentes de chip na interface do usuário.
 *
 * Esta interface define o contrato da operação e pode ser implementada por diferentes estratégias de acesso aos dados.
 *
 * @see GetResultListHealthProfessionalsUseCaseImpl
 */
interface GetResultListHealthProfessionalsUseCase {

    /**
     * Executa a operação de recuperação da lista de profissionais de saúde.
     *
     * @param customerId O identificador único do cliente para o qual os profissionais de saúde devem ser recuperados.
     * @return Um [Result] contendo uma lista de objetos [ChipData] que representam os profissionais de saúde
     * formatados para exibição em componentes de UI, ou um [NetworkError] em caso de falha na operação.
     */
    suspend operator fun invoke(customerId: String): Result<List<ChipData>, NetworkError>
}
