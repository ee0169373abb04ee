/*
 * Pairs a system string with an id string, both read from JSON by Gson.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Origin(
    @SerializedName("system")
    val system: String,

    @SerializedName("id")
    val id: String
) : Serializable
