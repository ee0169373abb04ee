/*
 * Pairs a professional's id and full name; both default to empty text.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HealthCareProfessional(
    @SerializedName("id") var idHealthProfessional: String = "",
    @SerializedName("fullName") var fullName: String = ""
) : Serializable
