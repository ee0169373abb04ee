/*
 * Gson-mapped scheduling request that bundles customer identity, contact details, body measures
 * and payment type, with optional address, responsible, insurance and unit data. Each JSON key
 * equals its property name.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

/**
 * Dates and ids are plain strings with no format checked here. Weight and height are nullable but
 * have no default, so callers must still pass them. PregnantWeeks, address, responsible, insurance
 * and unitId default to null and can be left out.
 */
data class Solicitation(
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("documentNumber")
    val documentNumber: String,
    @SerializedName("scheduleDate")
    val scheduleDate: String,
    @SerializedName("scheduleId")
    val scheduleId: String,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("weight")
    val weight: Float?,
    @SerializedName("height")
    val height: Float?,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("pregnantWeeks")
    val pregnantWeeks: String? = null,
    @SerializedName("pregnant")
    val pregnant: Boolean,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("responsible")
    val responsible: Responsible? = null,
    @SerializedName("insurance")
    val insurance: Insurance? = null,
    @SerializedName("unitId")
    val unitId: Int? = null

)
