/*
 * Wraps the one string read from the JSON key base64PDF, serializable.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PDF(
    @SerializedName("base64PDF")
    var base64PDF: String
):Serializable {}
