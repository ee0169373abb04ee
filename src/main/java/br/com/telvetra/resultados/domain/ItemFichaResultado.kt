/*
 * Holds one result item read by Gson: a nullable name and its analyte list, serializable.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemFichaResultado(
    @SerializedName("name")
    var name: String?,
    @SerializedName("analytes")
    var analitos: List<Analito>
) : Serializable {}
