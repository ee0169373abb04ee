/*
 * Describes one facility a point of care may offer, as parsed from JSON.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSelected has no annotation, so Gson reads it under its field name and leaves it null when
 * absent.
 */
data class PointOfCareFacility(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("iconDarkUrl") var iconDarkUrl: String,
    @SerializedName("iconLightUrl") var iconLightUrl: String,
    @SerializedName("state") var state: String,
    var isSelected: Boolean?
) : Serializable
