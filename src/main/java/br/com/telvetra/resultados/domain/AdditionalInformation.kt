/*
 * Gson model of optional boolean flags whose Kotlin names differ from their JSON keys, as mapped
 * by SerializedName.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every flag is nullable, so a key missing from the JSON stays null rather than false; check for
 * null before treating a flag as set.
 */
data class AdditionalInformation (
    @SerializedName("financialConstraint")
    var indRestricaoFinanceira: Boolean?,
    @SerializedName("viewingConstraint")
    var indRestricaoVisualizacao: Boolean?,
    @SerializedName("incorporatedResultAnotherItem")
    var indResultadoIncorporadoOutroItem: Boolean?,
    @SerializedName("hasPreviousResult")
    var possuiResultadoAnterior: Boolean?,
    @SerializedName("hasStructuredResult")
    var possuiResultadoEstruturado: Boolean?,
    @SerializedName("isBlocked")
    var isBlocked: Boolean?,
    @SerializedName("hasEnglishResult")
    var indResultadoIngles: Boolean?
) : Serializable
