/*
 * Gson-mapped queue record; the JSON keys nrFila and noFila fill nrQueue and noQueue, while cdCor
 * keeps its key name.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QueueInfo(
    @SerializedName("nrFila") val nrQueue: Int,
    @SerializedName("noFila") val noQueue: String,
    @SerializedName("cdCor") val cdCor: String
): Serializable
