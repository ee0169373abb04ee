/*
 * Gson-mapped analyte record: English JSON keys feed Portuguese property names, and subAnalitos
 * nests further Analito objects, so results form a tree.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep these values, such as resultado "AGRUPADO".
 */
data class Analito(
    @SerializedName("result")
    var resultado: String = "AGRUPADO",
    @SerializedName("referenceTracks")
    var faixasReferencia: List<FaixaReferencia> = ArrayList(),
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("name")
    var nome: String = "",
    @SerializedName("shortName")
    var nomeReduzido: String = "",
    @SerializedName("unitOfMeasurement")
    var unidadeDeMedida: String? = null,
    @SerializedName("unitOfMeasurementName")
    var nomeUnidadeDeMedida: String = "",
    @SerializedName("description")
    var descricao: String? = null,
    @SerializedName("resultType")
    var tipoResultado: String? = null,
    @SerializedName("subAnalytes")
    var subAnalitos: List<Analito>? = null,
    @SerializedName("hasEvolutionaryResult")
    var hasEvolutivo: Boolean = false
) : Serializable
