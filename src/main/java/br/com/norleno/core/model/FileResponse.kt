/*
 * Gson-serializable response holding one file's content as a Base64 string.
 */
package br.com.norleno.core.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FileResponse(
    @SerializedName("base64") val base64: String,
) : Serializable
