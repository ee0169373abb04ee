/*
 * Top-level Gson body for registering a customer that nests the address and contact requests and
 * is Serializable as one object.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewCustomerDataRequest(
    @SerializedName("fullName") var fullName: String,
    @SerializedName("socialName") var socialName: String? = null,
    @SerializedName("cpf") var cpf: String,
    @SerializedName("birthDate") var birthDate: String,
    @SerializedName("sex") var sex: String,
    @SerializedName("address") var address: NewCustomerAddressRequest? = null,
    @SerializedName("contact") var contact: NewCustomerContact
) : Serializable
