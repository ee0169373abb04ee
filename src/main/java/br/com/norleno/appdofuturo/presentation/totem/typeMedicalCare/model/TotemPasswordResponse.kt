/*
 * Gson-mapped response whose JSON key senha is exposed as the password property.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TotemPasswordResponse(
    @SerializedName("senha") val password: String
): Serializable
