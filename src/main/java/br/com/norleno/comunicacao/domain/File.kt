/*
 * Gson-mapped record entry tying a customer id and an open date to a point of care.
 */
package br.com.norleno.comunicacao.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; File() gives
 * medicalRecordNumber 0 and an empty medicalRecordId.
 */
data class File(
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("openDate") var openDate: String? = null,
    @SerializedName("medicalRecordNumber")
    var medicalRecordNumber: Int = 0,
    @SerializedName("medicalRecordId")
    var medicalRecordId: String = "",
    @SerializedName("pointOfCare")
    var pointOfCare: PointOfCare? = null
) : Serializable
