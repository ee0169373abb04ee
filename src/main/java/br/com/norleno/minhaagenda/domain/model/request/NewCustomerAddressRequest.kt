/*
 * Gson request body for a customer address where every field is a non-null String that callers
 * must supply.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewCustomerAddressRequest(
    @SerializedName("address") var address: String,
    @SerializedName("addressNumber") var addressNumber: String,
    @SerializedName("zipCode") var zipCode: String,
    @SerializedName("neighborhood") var neighborhood: String,
    @SerializedName("city") var city: String,
    @SerializedName("state") var state: String,
    @SerializedName("addressComplement") var addressComplement: String
) : Serializable
