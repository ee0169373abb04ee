/*
 * Holds a Base64-encoded PDF from the base64PDF key, which may be null.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Base64Pdf(
    @SerializedName("base64PDF")
    var base64PDF: String?
) : Serializable
