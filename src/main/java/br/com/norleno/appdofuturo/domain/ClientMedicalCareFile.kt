/*
 * Models one file of a medical care, read from JSON by Gson.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * medicalCareId is an Int here, while ClientMedicalCare.id is a String.
 */
data class ClientMedicalCareFile(
    @SerializedName("medicalCareId")
    var medicalCareId: Int,

    @SerializedName("medicalCareName")
    var medicalCareName: String,

    @SerializedName("sideLabel")
    var sideLabel: String,

    @SerializedName("publicUrl")
    var publicUrl: String
) : Serializable
