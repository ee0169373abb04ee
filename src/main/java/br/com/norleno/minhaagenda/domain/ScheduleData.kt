/*
 * Serializable bundle of contact entries, digital and WhatsApp URLs, token and digital-schedule
 * flags, and brand initials.
 */
package br.com.norleno.minhaagenda.domain

import java.io.Serializable

data class ScheduleData(
    val contacts: List<ScheduleContacts>,
    val hasDigitalSchedule: Boolean,
    val digitalScheduleUrl: String,
    val whatsAppScheduleUrl: String,
    val hasToken: Boolean,
    val brandInitials: String
) : Serializable
