/*
 * Converts a ticket DTO into the domain model, turning a null ticket into 0, so a missing ticket
 * looks the same as a real 0.
 */
package br.com.norleno.minhaagenda.domain.mapper.response

import br.com.norleno.minhaagenda.data.dto.TicketDto
import br.com.norleno.minhaagenda.domain.model.response.TicketModel

fun mapTicketDtoToModel(ticketDto: TicketDto) = TicketModel(
    ticket = ticketDto.ticket ?: 0
)
