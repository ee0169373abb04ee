package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Modelo de endereço do paciente.
 */
data class Address (
    @SerializedName("addressId")
    var addressId: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("addressNumber")
    var number: String,
    @SerializedName("addressComplement")
    var complement: String,
    @SerializedName("zipCode")
    var cep: String,
) : Serializable
