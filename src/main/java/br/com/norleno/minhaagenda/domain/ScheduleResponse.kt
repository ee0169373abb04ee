/*
 * Gson maps a schedule response with Portuguese JSON keys onto English-named properties holding
 * ids, a system name and the list of schedules.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ScheduleResponse(
        @SerializedName("id") var id: String,
        @SerializedName("idCliente") var clientId: String,
        @SerializedName("sistema") var system: String,
        @SerializedName("idMarca") var brandId: String,
        @SerializedName("agendamentos") var schedules: List<Schedule>) : Serializable
