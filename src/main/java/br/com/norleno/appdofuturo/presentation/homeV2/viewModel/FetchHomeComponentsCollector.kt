/*
 * Applies each home-loading result to the view model. A success configures topics, header,
 * sections and ticket schedule, and a failure goes to the connection or general error observable.
 * Both paths clear isRunning.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.domain.HomeResponse
import br.com.norleno.core.network.exceptions.NoInternetConnectionException

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class FetchHomeComponentsCollector(
    private val model: NewHomeViewModel
) : FlowCollector<Result<HomeResponse>> {
    override suspend fun emit(value: Result<HomeResponse>): Unit = model.run {

        if (value.isSuccess) {
            // A success with a null body changes nothing, not even isRunning.
            value.getOrNull()?.let { home ->
                isRunning = false
                configureTopics(home.customerTopics)
                configureHeader(home.header)
                configureHomeComponents(home.sections)
                configureTicketSchedule(home.ticket)
                // Sections are still configured first; a null section list is then also reported
                // as a parse error.
                if (home.sections == null) parseError.postValue(IOException())
            }
        }

        value.exceptionOrNull()?.let { e ->
            isRunning = false
            when (e) {
                is NoInternetConnectionException -> homeConnectionError.postValue(e)
                else -> homeError.postValue(e)
            }
        }
    }
}
