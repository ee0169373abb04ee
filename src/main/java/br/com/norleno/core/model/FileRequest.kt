/*
 * Gson-serializable request carrying a file's category, extension and Base64 content, with JSON
 * keys equal to the property names.
 */
package br.com.norleno.core.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FileRequest(
    @SerializedName("fileCategory") val fileCategory: String,
    @SerializedName("fileExtension") val fileExtension: String,
    @SerializedName("base64") val base64: String,
) : Serializable
