/*
 * Carries a consent status together with a unit id that defaults to 146 when none is passed.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HospitalConsent(
    @SerializedName("status")
    val status: String,
    @SerializedName("unitId")
    val unitId: Long = 146,
) : Serializable
