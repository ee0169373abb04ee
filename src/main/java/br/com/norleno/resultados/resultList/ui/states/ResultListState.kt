/*
 * Immutable snapshot of a paginated result list: loaded data or error, loading, empty and refresh
 * flags, and filters; paging starts at offset 0 with a limit of 15.
 */
package br.com.norleno.resultados.resultList.ui.states

import br.com.norleno.resultados.resultList.domain.models.ResultMedicalRecordUI

data class ResultListState constructor(
    val success: ResultMedicalRecordUI? = null,
    val isLoading: Boolean = false,
    val empty: Boolean = false,
    val error: ErrorResultListState? = null,
    val offset: Int = 0,
    val limit: Int = 15,
    val canPaginate: Boolean = false,
    val sort: String? = null,
    val isRefreshing: Boolean = false,
    val healthProfessionalId: Int? = null,
    val status: String? = null,
    val initialDate: String? = null,
    val endDate: String? = null,
)
