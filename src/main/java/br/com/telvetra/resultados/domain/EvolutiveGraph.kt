/*
 * Pairs an analyte id with its evolutional entries, read from the analyteId and evolutional JSON
 * keys.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EvolutiveGraph(
    @SerializedName("analyteId")
    var analitoId: Long,
    @SerializedName("evolutional")
    var evolutivos: List<MedicalSpecialty>
) : Serializable
