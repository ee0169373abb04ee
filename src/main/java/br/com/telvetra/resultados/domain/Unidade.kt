/*
 * Holds a Gson-mapped, serializable unit: a numeric id, a name read from the key name, and its
 * Marca brand.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Unidade(
    @SerializedName("id")
    var id: Long,
    @SerializedName("name")
    var nome: String,
    @SerializedName("brand")
    var brand: Marca
):Serializable {}
