/*
 * Holds a health plan company read from JSON: its id, its name and its nested Plan.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HealthPlanCompany(
    @SerializedName("companyId")
    val companyId: Int,

    @SerializedName("companyName")
    val companyName: String,

    @SerializedName("plan")
    val plan: Plan
) : Serializable
