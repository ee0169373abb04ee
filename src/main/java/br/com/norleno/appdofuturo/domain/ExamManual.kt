/*
 * Describes an exam product read from JSON by Gson, Serializable so it can be passed between
 * components.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is renamed from its JSON key: id, name, needSchedule and mobileCoverage arrive as
 * productId, productName, hasScheduling and hasHomeCare.
 */
data class ExamManual(
    @SerializedName("id")
        var productId: Int,
    @SerializedName("name")
        var productName: String,
    @SerializedName("needSchedule")
        var hasScheduling: Boolean?,
    @SerializedName("mobileCoverage")
        var hasHomeCare: Boolean?,
    @SerializedName("synonyms")
        var synonyms: List<String>?
) : Serializable
