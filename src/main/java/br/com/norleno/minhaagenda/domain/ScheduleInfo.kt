/*
 * Gson maps JSON keys of the same names onto these serializable schedule details: contact texts, a
 * type and an auto-eligibility flag.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ScheduleInfo(
    @SerializedName("modalText") val modalText: String? = null,
    @SerializedName("telephone") val telephone: String? = null,
    @SerializedName("whatsAppUrl") val whatsAppUrl: String? = null,
    @SerializedName("openingHoursText") val openingHoursText: String? = null,
    @SerializedName("type") val type: String = "",
    @SerializedName("isAutoEligible") val isAutoEligible: Boolean? = false
) : Serializable
