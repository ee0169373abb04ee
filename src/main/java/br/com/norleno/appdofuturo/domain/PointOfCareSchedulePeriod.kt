/*
 * One entry of days and hours in a schedule.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both values are kept as unparsed strings.
 */
data class PointOfCareSchedulePeriod(
    @SerializedName("days") var days: String,
    @SerializedName("hours") var hours: String
) : Serializable
