/*
 * Gson-mapped contact entry tagged by a communication type id; phone and email are nullable, so an
 * entry can carry only one of them.
 */
package br.com.norleno.comunicacao.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClientContact(
    @SerializedName("contactId")
    var contactId: Int,
    @SerializedName("communicationTypeId")
    var communicationTypeId: Int,
    @SerializedName("ddd")
    var ddd: Int,
    @SerializedName("phone")
    var phone: Int?,
    @SerializedName("email")
    var email: String?
) : Serializable
