/*
 * Maps a phone entry to and from JSON via Gson, keeping the number, its description and three
 * separate WhatsApp flags, all declared non-null.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BrandPhones (
        @SerializedName("number") var number: String,
        @SerializedName("description") var description: String,
        @SerializedName("isWhatsapp") var isWhatsapp: Boolean,
        @SerializedName("hasSupportWhatsapp") var hasSupportWhatsapp: Boolean,
        @SerializedName("hasScheduleWhatsApp") var hasScheduleWhatsApp: Boolean
) : Serializable
