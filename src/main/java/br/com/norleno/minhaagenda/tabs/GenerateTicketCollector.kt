/*
 * Turns each ticket generation result into view model updates. A success posts the ticket, an
 * ExpiredTokenException raises expiredToken, and any other failure posts null as the ticket.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.minhaagenda.data.dto.TicketDto
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class GenerateTicketCollector(private val model: MySchedulesViewModel) :
    FlowCollector<Result<TicketDto>> {
    override suspend fun emit(value: Result<TicketDto>) {
        value.onSuccess { response ->
            model.onGeneratedTicketSuccess.postValue(response.ticket)
        }
        value.exceptionOrNull()?.let {
            when (it) {
                is ExpiredTokenException -> {
                    model.expiredToken.postValue(true)
                }
                else -> {
                    // On this channel a null ticket stands for a failed generation, not for a
                    // separate error event.
                    model.onGeneratedTicketSuccess.postValue(null)
                }
            }
        }
    }
}
