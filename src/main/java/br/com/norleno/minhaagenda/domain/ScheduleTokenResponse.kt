package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer of the schedule token request: the digital-schedule URL that carries the token.
 */
data class ScheduleTokenResponse(
    @SerializedName("url")
    val url: String
) : Serializable
