/*
 * Holds one exam instruction section, parsed from JSON by Gson and Serializable so it can be
 * passed between components.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * instructionList and isCollapsed carry no SerializedName, so Gson matches them by their field
 * names.
 */
data class ExamInstructions(
    @SerializedName("title")
    var title: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("sequenceId")
    var sequenceId: Int? = 0,
    @SerializedName("units")
    var units: List<ExamUnit>? = null,
    var instructionList: List<String>?,
    var isCollapsed: Boolean = false
) : Serializable
