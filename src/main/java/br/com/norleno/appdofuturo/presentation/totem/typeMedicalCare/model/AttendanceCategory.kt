/*
 * Gson-mapped category holding a name and the list of buttons nested under it.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AttendanceCategory(
    @SerializedName("name") val name: String,
    @SerializedName("buttons") val buttons: List<CategoryButton>
): Serializable
