/*
 * Holds a customer's health plan read from JSON by Gson: its id, its name and a nested company
 * record that carries a Plan.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerHealthPlan(
    @SerializedName("healthPlanId")
    val healthPlanId: Int,

    @SerializedName("healthPlanName")
    val healthPlanName: String,

    @SerializedName("company")
    val company: HealthPlanCompany

) : Serializable
