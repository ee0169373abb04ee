/*
 * One entry inside Vaccination.data: all five fields are non-null, and date is kept as a raw
 * string rather than a parsed date type.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VaccinationData(
    @SerializedName("date")
    var date: String,
    @SerializedName("local")
    var local: String,
    @SerializedName("brandInitials")
    var brandInitials: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("applied")
    var applied: Boolean
) : Serializable
