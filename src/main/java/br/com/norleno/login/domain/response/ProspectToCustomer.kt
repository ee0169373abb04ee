package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Turns a prospect into a customer; height and weight are added on the complete-register screen.
 */
data class ProspectToCustomer(
    @SerializedName("cpf") var cpf: String,
    @SerializedName("birthDate") var birthDate: String,
    @SerializedName("weight") var weight: Float? = null,
    @SerializedName("height") var height: Float? = null
) : Serializable
