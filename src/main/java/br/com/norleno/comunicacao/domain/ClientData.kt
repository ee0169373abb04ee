/*
 * Gson-mapped client record that nests its contact entries as a list of ClientContact under the
 * contacts key, next to identity fields such as cpf and birthDate.
 */
package br.com.norleno.comunicacao.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClientData(
    @SerializedName("personId")
    var personId: Int,
    @SerializedName("customerId")
    var customerId: Int,
    @SerializedName("fullName")
    var fullName: String,
    @SerializedName("cpf")
    var cpf: String,
    @SerializedName("birthDate")
    var birthDate: String,
    @SerializedName("contacts")
    var contacts: List<ClientContact>
) : Serializable
