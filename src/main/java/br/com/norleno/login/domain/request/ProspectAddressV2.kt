/*
 * Holds address data for Gson, with each @SerializedName key equal to its property name, so
 * renaming a property leaves the JSON unchanged.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unset fields default to empty strings, and the class also supports Java serialization.
 */
data class ProspectAddressV2(
    @SerializedName("address")
    var address: String? = "",

    @SerializedName("addressNumber")
    var addressNumber: String? = "",

    @SerializedName("addressComplement")
    var addressComplement: String? = "",

    @SerializedName("zipCode")
    var zipCode: String? = "",

    @SerializedName("neighborhood")
    var neighborhood: String? = "",

    @SerializedName("city")
    var city: String? = "",

    @SerializedName("state")
    var state: String? = ""
) : Serializable
