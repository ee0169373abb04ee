/*
 * One attached file as four strings: its name, type and extension, plus its content in fileBase64,
 * each sent under a key matching its property name.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

data class Attachment(
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("fileType")
    val fileType: String,
    @SerializedName("fileExtension")
    val fileExtension: String,
    @SerializedName("fileBase64")
    val fileBase64: String
) {
}
