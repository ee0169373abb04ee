/*
 * Serializable phone entry mapped by Gson: a number, its description and a flag for WhatsApp.
 */
package br.com.telvetra.network.models.firebase

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CosmicPhones(
    @SerializedName("number")
    var number: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("isWhatsapp")
    var isWhatsapp: Boolean
) : Serializable
