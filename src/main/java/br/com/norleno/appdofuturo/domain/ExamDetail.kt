/*
 * Groups an exam's synonyms, general instructions and redirect components; each list is nullable.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * redirectComponents is read from the JSON key "cosmicComponents".
 */
data class ExamDetail(
    @SerializedName("synonyms")
    var synonyms: List<String>?,
    @SerializedName("generalInstructions")
    var generalInstructions: List<ExamInstructions>?,
    @SerializedName("cosmicComponents")
    var redirectComponents: List<RedirectComponent>?
) : Serializable
