/*
 * Gson-mapped ticket payload with a ticket number, schedule end date and device id, each nullable
 * and defaulting to null.
 */
package br.com.norleno.minhaagenda.data.dto

import com.google.gson.annotations.SerializedName

data class TicketDto(
    @SerializedName("ticket")
    val ticket: Int? = null,
    @SerializedName("scheduleEndDate")
    val scheduleEndDate: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null
)
