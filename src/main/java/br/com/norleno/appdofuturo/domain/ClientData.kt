/*
 * Models a client's full record as Gson reads it from JSON, nesting contacts, addresses and
 * medical cares as lists of other domain classes. Java serialization of an instance also needs
 * every nested element to be Serializable.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Of the lists only medicalCares may be null, so readers must handle null as well as empty;
 * socialName is the other nullable field.
 */
data class ClientData(

        @SerializedName("personId")
        var personId: Int,

        @SerializedName("customerId")
        var customerId: Int,

        @SerializedName("documentName")
        var documentName: String,

        @SerializedName("fullName")
        var fullName: String,

        @SerializedName("socialName")
        var socialName: String?,

        @SerializedName("cpf")
        var cpf: String,

        @SerializedName("birthDate")
        var birthDate: String,

        @SerializedName("sex")
        var sex: String,

        @SerializedName("weight")
        var weight: Float,

        @SerializedName("height")
        var height: Float,

        @SerializedName("status")
        var status: String,

        @SerializedName("rg")
        var rg: String,

        @SerializedName("contacts")
        var contacts: List<ClientContact>,

        @SerializedName("addresses")
        var addresses: List<ClientAddress>,

        @SerializedName("medicalCares")
        var medicalCares: List<ClientMedicalCare>?

        ) : Serializable {}
