/*
 * A care location read from JSON by Gson, holding its coordinates and a list of facility strings;
 * the latitude and longitude keys fill lat and lng.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PointOfCare(
    @SerializedName("pointOfCareId") var pointOfCareId: String,
    @SerializedName("name") var name: String,
    @SerializedName(value = "latitude") var lat: Double,
    @SerializedName(value = "longitude") var lng: Double,
    @SerializedName("facilities") var facilities: List<String>
) : Serializable
