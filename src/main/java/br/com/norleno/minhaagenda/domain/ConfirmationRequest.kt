/*
 * Gson-mapped request holding a request id and brand initials, with an optional regional and a
 * flow that defaults to ConfirmationFlow.CONFIRMATION's value; it implements Serializable.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConfirmationRequest(
    @SerializedName("requestId")
    val requestId: String,

    @SerializedName("brandInitials")
    val brandInitials: String,

    @SerializedName("regional")
    val regional: String? = null,

    @SerializedName("flow")
    val flow: String? = ConfirmationFlow.CONFIRMATION.value
) : Serializable
