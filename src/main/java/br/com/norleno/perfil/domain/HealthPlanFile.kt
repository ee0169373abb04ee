/*
 * Serializable description of one health plan file: its content, category, side and plan details.
 * Only sideLabel has no default and must be given. fileCategory defaults to the MEDICAL_CARE_CARD
 * category, and healthPlanName is written under the JSON key name. HealthPlanRequest wraps a list
 * of these.
 */
package br.com.norleno.perfil.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HealthPlanFile(
    @SerializedName("contentType")
    val contentType: String = "",

    @SerializedName("fileContent")
    val fileContent: String? = "",

    @SerializedName("fileCategory")
    val fileCategory: String = FileCategory.MEDICAL_CARE_CARD.category,

    @SerializedName("sideLabel")
    val sideLabel: String,

    @SerializedName("medicalCareId")
    val medicalCareId: String? = "",

    @SerializedName("name")
    val healthPlanName: String? = "",

    @SerializedName("documentType")
    val documentType: String = "",
) : Serializable
