package br.com.norleno.perfil.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A health plan card the customer already has, with the picture of each side.
 */
data class ClientMedicalCare(
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String,
    @SerializedName("files") var files: List<ClientMedicalCareFile>
) : Serializable

data class ClientMedicalCareFile(
    @SerializedName("sideLabel") var sideLabel: String,
    @SerializedName("publicUrl") var publicUrl: String
) : Serializable
