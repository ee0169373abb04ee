/*
 * Gson-mapped customer profile with identity fields, birth data, body measures and lists of
 * addresses and contacts; every property is nullable, mutable and defaults to null, so an instance
 * can be built empty and filled later.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerData(
    @SerializedName("personId")
    var personId: Int? = null,
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("cpf")
    var cpf: String? = null,
    @SerializedName("birthDate")
    var birthDate: String? = null,
    @SerializedName("sex")
    var sex: String? = null,
    @SerializedName("weight")
    var weight: Float? = null,
    @SerializedName("height")
    var height: Float? = null,
    @SerializedName("addresses")
    var addresses: List<CustomerAddress>? = null,
    @SerializedName("contacts")
    var contacts: List<ClientContact>? = null
) : Serializable
