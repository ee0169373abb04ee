/*
 * Holds a serializable status code read from the JSON key status.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusTerm(
    @SerializedName("status")
    val statusTerm: String
) : Serializable {}
