/*
 * Phone number with a WhatsApp flag; number is mapped to the JSON key cac.
 */
package br.com.norleno.core.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Phone(
    @SerializedName("cac")
    var number: String,
    @SerializedName("isWhatsapp")
    var isWhatsapp: Boolean
) : Serializable
