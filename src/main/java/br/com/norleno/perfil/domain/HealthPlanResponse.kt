package br.com.norleno.perfil.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer of the save health plan card call: the saved card.
 */
data class HealthPlanResponse(
    @SerializedName("id") var id: String?
) : Serializable
