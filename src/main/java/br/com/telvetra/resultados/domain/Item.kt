/*
 * Groups the ItemFicha entries under one record id, which Gson reads from the medicalRecordId and
 * items keys.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Item(

    @SerializedName("medicalRecordId")
    var idFicha: String,
    @SerializedName("items")
    var itens: List<ItemFicha>

): Serializable
