package br.com.norleno.perfil.domain

import com.google.gson.annotations.SerializedName

/**
 * Body of the create/update address calls; the keys are those of the customer's addresses.
 */
data class AddressRequest(
    @SerializedName("addressTypeId") var type: Int,
    @SerializedName("address") var address: String,
    @SerializedName("addressNumber") var number: String,
    @SerializedName("addressComplement") var complement: String?,
    @SerializedName("zipCode") var cep: String,
    @SerializedName("neighborhood") var neighborhood: String,
    @SerializedName("city") var city: String,
    @SerializedName("state") var state: String,
    @SerializedName("country") var country: String
)
