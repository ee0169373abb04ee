package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The brand of a unit, as the API sends it under "brand".
 */
data class Marca(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null
) : Serializable
