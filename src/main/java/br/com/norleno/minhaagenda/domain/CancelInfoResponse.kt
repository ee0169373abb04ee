/*
 * Gson-mapped response: whether cancellation is enabled, plus ScheduleInfo details for cancelling
 * and rescheduling.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CancelInfoResponse(
    @SerializedName("cancelEnabled")
    var cancelEnabled: Boolean,

    @SerializedName("cancelationInfo")
    var cancellationInfo: ScheduleInfo,

    @SerializedName("reschedulingInfo")
    var reschedulingInfo: ScheduleInfo

    ): Serializable
