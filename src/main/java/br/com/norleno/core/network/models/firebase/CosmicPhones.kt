/*
 * Serializable Gson model for one phone entry; each JSON key matches its property name exactly.
 */
package br.com.norleno.core.network.models.firebase

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CosmicPhones(
    @SerializedName("number") var number: String,
    @SerializedName("description") var description: String,
    @SerializedName("isWhatsapp") var isWhatsapp: Boolean
) : Serializable
