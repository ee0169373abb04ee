/*
 * Carries optional ids, a date string and a token flag, mapped by Gson from the annotated keys.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so any may be left out; token defaults to false but still accepts
 * null.
 */
data class ItemMetadata(
    @SerializedName("scheduleId") val scheduleId: String? = null,
    @SerializedName("medicalRecordId") val medicalRecordId: String? = null,
    @SerializedName("openDate") val openDate: String? = null,
    @SerializedName("newsId") val newsId: String? = null,
    @SerializedName("token") val token: Boolean? = false,
) : Serializable
