/*
 * Describes a point of care read by Gson from the JSON keys id and name.
 */
package br.com.norleno.comunicacao.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PointOfCare(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String
) : Serializable
