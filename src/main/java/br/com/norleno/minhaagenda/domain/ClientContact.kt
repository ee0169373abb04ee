package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Modelo de contato do paciente (telefone ou e-mail).
 */
data class ClientContact (
    @SerializedName("contactId")
    var contactId: Int,
    @SerializedName("communicationTypeId")
    var communicationTypeId: Int,
    @SerializedName("ddd")
    var ddd: Int?,
    @SerializedName("phone")
    var phone: Int?,
    @SerializedName("email")
    var email: String?
) : Serializable
