/*
 * Gson-mapped response holding one string id under the key customerFilesId.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileResponse(
    @SerializedName("customerFilesId")
    val customerFilesId: String

) : Serializable
