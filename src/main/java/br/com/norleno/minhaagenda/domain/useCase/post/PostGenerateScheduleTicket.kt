/*
 * Passes a ticket request straight to IRepository.generateScheduleTicket, keeping argument order
 * and returning the repository's Flow of TicketDto results without mapping, so callers see the
 * repository's Result as is.
 */
package br.com.norleno.minhaagenda.domain.useCase.post

import br.com.norleno.minhaagenda.data.dto.TicketDto
import br.com.norleno.minhaagenda.domain.repository.IRepository

import kotlinx.coroutines.flow.Flow

class PostGenerateScheduleTicket(private val repository: IRepository) {
    suspend operator fun invoke(
        token: String,
        scheduleId: String,
        unitCode: String,
        brandInitials: String,
        regional: String,
        data: TicketDto
    ): Flow<Result<TicketDto>> = repository.generateScheduleTicket(
        token,
        scheduleId,
        unitCode,
        brandInitials,
        regional,
        data
    )
}
