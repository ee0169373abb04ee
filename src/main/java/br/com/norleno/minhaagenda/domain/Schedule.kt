package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Some parameters have no default, so there is no no-arg constructor, and Gson skips these
 * defaults and leaves absent keys null. The keys "scheduleDateInicial" and "products" differ from
 * the property names, so renaming must keep the annotations.
 */
data class Schedule(
    @SerializedName("scheduleId")
    val scheduleId: String,
    @SerializedName("origin")
    val origin: Origin?,
    @SerializedName("scheduleDate")
    val scheduleDate: String,
    @SerializedName("scheduleDateInicial")
    val scheduleInitialDate: String? = "",
    @SerializedName("scheduleEndDate")
    val scheduleEndDate: String? = "",
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("products")
    val exams: List<Exam>,
    @SerializedName("address")
    val address: String?,
    @SerializedName("pointOfCare")
    val pointOfCare: PointOfCare?,
    @SerializedName("cancelEnabled")
    val cancelEnabled: Boolean? = false,
    @SerializedName("confirmationTime")
    val confirmationTime: String? = "",
    @SerializedName("hasAlreadyConfirmed")
    val hasAlreadyConfirmed: Boolean? = false,
    @SerializedName("isConfirmationEnabled")
    val isConfirmationEnabled: Boolean? = false,
    @SerializedName("hasAttendanceConfirmation")
    val hasAttendanceConfirmation: Boolean? = false,
    @SerializedName("scheduleStep")
    val scheduleStep: ScheduleStep? = null,
    @SerializedName("isNewCheckinFlow")
    val isNewCheckInFlow: Boolean? = false,
    @SerializedName("isExamAuthorizationRequired")
    val isExamAuthorizationRequired: Boolean? = false
) : Serializable
