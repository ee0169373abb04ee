/*
 * Gson-mapped payload for a file. Category, content type and content are required strings. The
 * medical-care id and name, side label and document type are optional and default to null.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileRequest(
    @SerializedName("fileCategory")
    val fileCategory: String,

    @SerializedName("contentType")
    val contentType: String,

    @SerializedName("fileContent")
    val fileContent: String,

    @SerializedName("medicalCareId")
    val medicalCareId: Int? = null,

    @SerializedName("medicalCareName")
    val medicalCareName: String? = null,

    @SerializedName("sideLabel")
    val sideLabel: String? = null,

    @SerializedName("documentType")
    val documentType: String? = null

) : Serializable
