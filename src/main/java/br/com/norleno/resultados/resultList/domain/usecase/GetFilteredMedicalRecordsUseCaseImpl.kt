package br.com.norleno.resultados.resultList.domain.usecase

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.domain.mappers.toUI
import br.com.norleno.resultados.resultList.domain.models.ResultMedicalRecordUI
import br.com.norleno.resultados.resultList.domain.repository.ResultListRepository

/**
 * Caso de uso responsável por recuperar registros médicos filtrados.
 * Se prepara para retornar os dados de acordo com os parâmetros informados.
 *
 * @property repository Repositório de registros médicos.
 */
class GetFilteredMedicalRecordsUseCaseImpl(
    private val repository: ResultListRepository
) : GetFilteredMedicalRecordsUseCase {

    /**
     * Filters a caller omits arrive as the null defaults declared on the interface.
     */
    override suspend operator fun invoke(
        customerId: String,
        offset: Int,
        limit: Int,
        initDate: String?,
        endDate: String?,
        status: String?,
        healthProfessionalId: Int?,
        sort: String?
    ): Result<ResultMedicalRecordUI, NetworkError> {
        // Positional order must match getItems exactly; the String? filters could be swapped
        // without any compile error.
        val response = repository.getItems(
            customerId, offset, limit, initDate, endDate, status, healthProfessionalId, sort
        )

        // status feeds the UI mapping as well as the query.
        return when (response) {
            is Result.Error -> Result.Error(response.error)
            is Result.Success -> Result.Success(response.data.toUI(status))
        }
    }
}
