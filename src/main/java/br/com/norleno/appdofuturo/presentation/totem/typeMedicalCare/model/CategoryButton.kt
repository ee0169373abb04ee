/*
 * Gson-mapped button inside an AttendanceCategory, with the same fields as AttendanceType except
 * categories, plus a second queue.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * returnQueue comes from its own JSON key and is kept separate from queue.
 */
data class CategoryButton(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("queue") val queue: SimpleQueue,
    @SerializedName("returnQueue") val returnQueue: SimpleQueue,
    @SerializedName("type") val type: Int,
    @SerializedName("channelEnabled") val enabledChannels: List<String>,
    @SerializedName("directlyTicket") val directlyTicket: Boolean
): Serializable
