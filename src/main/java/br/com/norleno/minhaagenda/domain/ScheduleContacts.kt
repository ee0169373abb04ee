/*
 * Serializable contact entry: a number, its description and a WhatsApp flag.
 */
package br.com.norleno.minhaagenda.domain

import java.io.Serializable

data class ScheduleContacts(
    val number: String,
    val description: String,
    val hasScheduleWhatsApp: Boolean
) : Serializable
