/*
 * A mutable draft of an appointment slot, with date and hour held as strings.
 */
package br.com.norleno.minhaagenda.domain

data class PreSchedule(
    var date: String,
    var hour: String,
    var address: String
)
