/*
 * Models one client contact that Gson fills from JSON by the keys in each annotation.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only ddd, phone and email are declared nullable.
 */
data class ClientContact(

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
