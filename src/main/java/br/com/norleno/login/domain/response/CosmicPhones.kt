/*
 * One phone entry from JSON, holding its number, its description text and an isWhatsapp boolean.
 */
package br.com.norleno.login.domain.response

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
