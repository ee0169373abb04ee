package br.com.norleno.perfil.domain

import com.google.gson.annotations.SerializedName

/**
 * Answer of the create address call: the new address's id.
 */
data class AddressResponse(
    @SerializedName("addressId") var addressId: Int
)
