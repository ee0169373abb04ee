/*
 * One request-form entry with a required label. In Kotlin constructor calls, type and
 * destinationUrl default to empty strings.
 */
package br.com.norleno.lgpd.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrivacyPortalDsr(
    @SerializedName("label") val label: String,
    @SerializedName("type") val type: String = "",
    @SerializedName("destinationUrl") val destinationUrl: String? = ""
): Serializable
