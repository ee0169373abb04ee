/*
 * Gson request body pairing a health plan name with its Company.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

data class Insurance(@SerializedName("healthPlanName") val healthPlanName: String,
	@SerializedName("company") val company: Company)
