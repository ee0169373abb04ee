/*
 * Holds one record with its opening date, exam totals, pending-result count and point of care,
 * with fields read by Gson from the annotated JSON keys.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor that sets the non-null
 * fields to 0 or to empty text.
 */
data class Ficha(
    @SerializedName("customerId") var idCliente: Int? = null,
    @SerializedName("openDate") var dataAbertura: String? = null,
    @SerializedName("medicalRecordNumber") var numeroFicha: Int = 0,
    @SerializedName("medicalRecordId") var idFicha: String = "",
    @SerializedName("totalExams") var totalExames: Int = 0,
    @SerializedName("pendingResult") var resultadoPendente: Int = 0,
    @SerializedName("pointOfCare") var unidade: Unidade? = null,
) : Serializable
