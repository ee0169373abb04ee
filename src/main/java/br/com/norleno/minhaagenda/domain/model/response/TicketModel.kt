/*
 * Wraps one integer ticket value in a plain data class.
 */
package br.com.norleno.minhaagenda.domain.model.response

data class TicketModel(val ticket: Int)
