/*
 * Groups titled opening periods for a point of care.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each title labels a list of day and hour periods.
 */
data class PointOfCareSchedule(
    @SerializedName("title") var title: String,
    @SerializedName("periods") var periods: List<PointOfCareSchedulePeriod>
) : Serializable
