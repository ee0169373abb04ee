/*
 * Serializable professional record; the JSON key fullname fills fullName, and every field is
 * required.
 */
package br.com.norleno.resultados.resultList.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfessionalResponse(
    val idProfessional: Long,
    @SerialName("fullname") val fullName: String,
    val crm: String
)
