/*
 * Holds a client name and a date, both as plain strings.
 */
package br.com.norleno.minhaagenda.domain.model

data class ModalFromPushData(
    val clientName: String,
    val date: String,
)
