/*
 * Gson-mapped response whose minDistance flag becomes isInMinDistance.
 */
package br.com.norleno.minhaagenda.data.dto

import com.google.gson.annotations.SerializedName

data class LocationDto(
    @SerializedName("minDistance")
    val isInMinDistance: Boolean,
)
