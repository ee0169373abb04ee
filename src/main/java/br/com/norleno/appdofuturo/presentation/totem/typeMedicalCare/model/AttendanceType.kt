/*
 * Gson-mapped top-level entry whose categories nest buttons, with each level carrying its own
 * queue, type code, channel list and directlyTicket flag.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "category" fills categories and "channelEnabled" fills enabledChannels.
 */
data class AttendanceType(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("category") val categories: List<AttendanceCategory>,
    @SerializedName("queue") val queue: SimpleQueue,
    @SerializedName("type") val type: Int,
    @SerializedName("channelEnabled") val enabledChannels: List<String>,
    @SerializedName("directlyTicket") val directlyTicket: Boolean
): Serializable
