package br.com.norleno.resultados.resultList.domain.repository

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.domain.models.ResultMedicalRecord

/**
 * Contrato para o repositório de resultados de exames.
 *
 * Define os métodos responsáveis por buscar os prontuários médicos filtrados.
 *
 * @see ResultMedicalRecord
 * @see Result
 * @see NetworkError
 */
interface ResultListRepository {

    /**
     * Obtém os resultados com base nos filtros informados.
     *
     * @param customerId ID do cliente.
     * @param offset Início da paginação.
     * @param limit Quantidade de itens por página.
     * @param initDate Data inicial para filtro.
     * @param endDate Data final para filtro.
     * @param status Status do resultado.
     * @param healthProfessionalId ID do profissional de saúde.
     * @param sort Ordenação dos resultados.
     *
     * @return Um [Result] contendo o modelo [ResultMedicalRecord]
     * ou uma instância de [NetworkError] em caso de falha.
     */
    suspend fun getItems(
        customerId: String,
        offset: Int,
        limit: Int,
        initDate: String? = null,
        endDate: String? = null,
        status: String? = null,
        healthProfessionalId: Int? = null,
        sort: String? = null
    ): Result<ResultMedicalRecord, NetworkError>
}
