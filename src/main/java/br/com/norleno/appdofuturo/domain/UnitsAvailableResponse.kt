/*
 * Gson-mapped point-of-care unit whose name, address and distance are all text. Selected has no
 * serialized name and starts false.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UnitsAvailableResponse(
    @SerializedName("pointOfCareId")
    val pointOfCareId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("distance")
    val distance: String,
    var selected: Boolean = false
) : Serializable
