/*
 * Holds one reference range for an exam result, with fields read by Gson from the JSON keys named
 * in the annotations, and formats the range as display text.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FaixaReferencia(
    @SerializedName("upperLimit") var limiteSuperior: String? = null,
    @SerializedName("lowerLimit") var limiteInferior: String? = null,
    @SerializedName("type") var tipo: String? = null,
    @SerializedName("description") var descricao: String?,
    @SerializedName("ageGroupDescription") var descricaoFaixaEtaria: String? = null,
    @SerializedName("unitOfMeasurementName") var nomeUnidadeDeMedida: String? = null,
    @SerializedName("unitOfMeasurement") var unidadesDeMedida: String? = null
) : Serializable {

    /**
     * Joins the description and the unit name. A null unit leaves a trailing space, so a
     * description of "70-99" with unit "mg/dL" gives "70-99 mg/dL", but with no unit it gives
     * "70-99 ".
     */
    override fun toString(): String =
        "${descricao} ${nomeUnidadeDeMedida ?: ""}"

    /**
     * Puts the age-group description in front. Only the unit is guarded, so a null
     * descricaoFaixaEtaria or descricao prints as the text null.
     */
    fun getDescricaoCompleta(): String =
        "${descricaoFaixaEtaria}: ${descricao} ${nomeUnidadeDeMedida ?: ""}"

}
