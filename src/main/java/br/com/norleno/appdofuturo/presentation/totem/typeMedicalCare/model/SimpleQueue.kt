/*
 * Gson-mapped queue reference with id, name and color, nested inside AttendanceType and
 * CategoryButton.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SimpleQueue(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("color") val color: String
): Serializable
