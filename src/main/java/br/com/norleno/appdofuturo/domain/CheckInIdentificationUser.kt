/*
 * Maps a check-in identification response via Gson; the JSON key hasCheckin fills the differently
 * cased Kotlin property hasCheckIn.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckInIdentificationUser (
        @SerializedName("hasCheckin") var hasCheckIn: Boolean,
        @SerializedName("hasInsurance") var hasInsurance: Boolean,
        @SerializedName("requestId") var requestId: String,
        @SerializedName("isCustomer") var isCustomer: Boolean
) : Serializable
