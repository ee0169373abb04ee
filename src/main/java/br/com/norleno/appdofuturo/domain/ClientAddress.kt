/*
 * Maps one client address from JSON via Gson; the two integer ids are non-null while every text
 * part is nullable, so callers must handle null.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientAddress (
        @SerializedName("addressId") var addressId: Int,
        @SerializedName("addressTypeId") var addressTypeId: Int,
        @SerializedName("address") var address: String?,
        @SerializedName("addressNumber") var addressNumber: String?,
        @SerializedName("zipCode") var zipCode: String?,
        @SerializedName("neighborhood") var neighborhood: String?,
        @SerializedName("city") var city: String?,
        @SerializedName("state") var state: String?,
        @SerializedName("country") var country: String?,
        @SerializedName("addressComplement") var addressComplement: String?
): Serializable
