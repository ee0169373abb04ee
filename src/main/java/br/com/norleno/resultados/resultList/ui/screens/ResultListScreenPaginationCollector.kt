/*
 * Receives Boolean signals from a flow and, on true, asks the view model for the next page of
 * medical records using the current offset, limit, sort, professional and status from the shared
 * screen state. A request is only made when no load is in progress and the state allows paging, so
 * repeated true values during a load do not stack requests.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.runtime.State

import br.com.norleno.resultados.resultList.ui.states.ResultListState
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class ResultListScreenPaginationCollector<T>(
    private val viewModel: ResultListViewModel,
    private val state: State<ResultListState>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The next page starts where the current one ends: offset 0 with limit 20 requests offset
        // 20, limit 20.
        if (value && !state.value.isLoading && state.value.canPaginate) {
            viewModel.getMedicalRecord(
                offset = state.value.offset + state.value.limit,
                limit = state.value.limit,
                sort = state.value.sort,
                healthProfessionalId = state.value.healthProfessionalId,
                status = state.value.status
            )
        }
    }
}
