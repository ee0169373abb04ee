/*
 * Holds address data for Gson, with @SerializedName binding each property to a JSON key with a
 * different name.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields default to empty strings, so a fresh instance writes blank keys, while Gson by default
 * drops keys whose value is null.
 */
data class ProspectAddress(
    @SerializedName("cep")
    var postalCode: String? = "",

    @SerializedName("logradouro")
    var address: String? = "",

    @SerializedName("numero")
    var number: String? = "",

    @SerializedName("bairro")
    var neighborhood: String? = "",

    @SerializedName("estado")
    var state: String? = "",

    @SerializedName("cidade")
    var city: String? = "",

    @SerializedName("complemento")
    var complement: String? = ""
) : Serializable
