/*
 * Gson fills this client record from JSON, binding each SerializedName key to a mutable property
 * that callers may later reassign.
 */
package br.com.norleno.login.domain.response

import br.com.norleno.login.domain.ContactV2

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * profile is the only nullable field, so code reading it must handle its absence.
 */
data class ClientData(
    @SerializedName("personId")
    var personId: Int,
    @SerializedName("customerId")
    var customerId:Int,
    @SerializedName("fullName")
    var fullName: String,
    @SerializedName("cpf")
    var cpf: String,
    @SerializedName("birthDate")
    var birthDate: String,
    @SerializedName("sex")
    var sex: String,
    @SerializedName("profile")
    var profile: Profile?,
    @SerializedName("contacts")
    var contacts: List<ContactV2>
) : Serializable
