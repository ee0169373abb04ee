/*
 * Serializable, Gson-mapped record of request, customer, brand and schedule identifiers plus a
 * schedule initial date, all kept as strings. The Kotlin types are non-null, but Gson can still
 * leave a missing key null.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ScheduleCancellation(
    @SerializedName("requestId")
    val requestId: String,

    @SerializedName("customerId")
    val customerId: String,

    @SerializedName("brandInitials")
    val brandInitials: String,

    @SerializedName("scheduleId")
    val scheduleId: String,

    @SerializedName("scheduleDateInicial")
    val scheduleDateInicial: String
) : Serializable
