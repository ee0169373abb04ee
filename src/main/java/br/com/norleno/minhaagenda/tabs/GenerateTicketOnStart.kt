/*
 * Start hook for the ticket generation flow that turns the view model's loading flag on before the
 * first result; the collector argument is not used.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.data.dto.TicketDto
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class GenerateTicketOnStart(private val model: MySchedulesViewModel) :
    suspend (FlowCollector<Result<TicketDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<TicketDto>>) {
        model.loading.value = true
    }
}
