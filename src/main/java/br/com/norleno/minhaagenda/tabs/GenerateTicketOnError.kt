/*
 * Error hook for the ticket generation flow that ignores the throwable and only switches the view
 * model's loading flag off, so loading does not stay on after the flow fails.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.data.dto.TicketDto
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class GenerateTicketOnError(private val model: MySchedulesViewModel) :
    suspend (FlowCollector<Result<TicketDto>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<TicketDto>>, error: Throwable) {
        model.loading.value = false
    }
}
