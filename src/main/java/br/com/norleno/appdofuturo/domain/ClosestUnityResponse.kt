/*
 * Holds a unit's id and name, parsed by Gson from unitId and unitName.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClosestUnityResponse(
    @SerializedName("unitId")
    var id: Int,
    @SerializedName("unitName")
    var name: String
) : Serializable
