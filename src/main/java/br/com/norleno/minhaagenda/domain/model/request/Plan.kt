/*
 * Gson-mapped request model pairing a plan name with its health card.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

data class Plan (
    @SerializedName("planName")
    val planName: String,
    @SerializedName("healthCard")
    val healthCard: HealthCard
)
