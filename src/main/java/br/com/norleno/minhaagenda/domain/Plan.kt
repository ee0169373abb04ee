/*
 * Gson-mapped health plan that pairs the plan and contract ids with a HealthCard, and is
 * Serializable so it can be passed whole.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Plan(
    @SerializedName("planId") val planId: Int,
    @SerializedName("planName") val planName: String,
    @SerializedName("healthPlanContractId") val healthPlanContractId: Int,
    @SerializedName("healthCard") val healthCard: HealthCard
) : Serializable
