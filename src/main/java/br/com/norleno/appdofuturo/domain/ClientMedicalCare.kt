/*
 * Models one medical care entry, identified by a string id, with the files attached to it.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClientMedicalCare(
    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("files")
    var files: List<ClientMedicalCareFile>
) : Serializable
