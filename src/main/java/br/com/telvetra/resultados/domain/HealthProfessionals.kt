/*
 * Holds a professional's id, full name and crm, read by Gson from the keys idProfessional,
 * fullname and crm.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HealthProfessionals(
    @SerializedName("idProfessional") var idProfessional: Int?,
    @SerializedName("fullname") var fullName: String,
    @SerializedName("crm") var crm: String
) : Serializable
