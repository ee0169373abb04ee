/*
 * Holds one Gson-mapped, serializable result record: open date, record id, result text, optional
 * unit and reference ranges.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only numericResult has a default, false, used when a Kotlin caller omits it; the JSON key
 * medicalRecordId fills fileId.
 */
data class MedicalSpecialty (
    @SerializedName("openDate")
    var openDate: String,
    @SerializedName("medicalRecordId")
    var fileId: String,
    @SerializedName("numericResult")
    var numericResult: Boolean = false,
    @SerializedName("result")
    var result: String,
    @SerializedName("unitOfMeasurement")
    var meditionUnity: String?,
    @SerializedName("normalReferenceTrack")
    var analitos: List<FaixaReferencia>

): Serializable {}
