/*
 * Pairs a company name with its Plan, serialized under keys matching the property names.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("plan")
    val plan: Plan
) {
}
