/*
 * Three nullable, mutable lists of WorkingHours for working, collect and withdraw-results hours,
 * mapped from JSON by Gson.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Schedule(
    @SerializedName("workingHours") var workingHours: List<WorkingHours>?,
    @SerializedName("collectHours") var collectHours: List<WorkingHours>?,
    @SerializedName("withdrawResultsHours") var withdrawResultsHours: List<WorkingHours>?
) : Serializable
