/*
 * Defines a Gson-serializable contact record that pairs a contact id and an email with a
 * communication type id.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponsibleContacts(
    @SerializedName("contactId")
    val contactId: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("communicationTypeId")
    val communicationTypeId: Int
) : Serializable
