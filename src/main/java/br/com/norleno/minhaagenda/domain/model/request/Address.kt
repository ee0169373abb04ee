/*
 * Request address whose seven fields are all non-null Strings, including house number and
 * complement.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("zipCode")
    val zipCode: String,
    @SerializedName("houseNumber")
    val houseNumber: String,
    @SerializedName("neighborhood")
    val neighborhood: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("addressComplement")
    val addressComplement: String
) {
}
