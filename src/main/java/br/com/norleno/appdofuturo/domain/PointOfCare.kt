/*
 * Holds one point of care as Gson reads it from JSON, with each property bound to the key in its
 * SerializedName annotation. Nested address, schedule, image and schedule-list values are
 * Serializable parts of the same object graph, so they must be Serializable too.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id and brand are non-null in Kotlin, but Gson sets fields reflectively, so a missing key
 * can still leave them null at runtime.
 */
data class PointOfCare(
    @SerializedName("id") var id: Int,
    @SerializedName("brand") var brand: String,
    @SerializedName("name") var name: String?,
    @SerializedName("phoneNumber") var phoneNumber: String?,
    @SerializedName("workingHourscac") var workingHourscac: String?,
    @SerializedName("address") var address: Address?,
    @SerializedName("schedule") var schedule: Schedule?,
    @SerializedName("isFeatured") var isFeatured: Boolean?,
    @SerializedName("exams") var exams: List<String>?,
    @SerializedName("facilities") val facilities: List<String>?,
    @SerializedName("photos") var photos: List<GenericImage>?,
    @SerializedName("thumbnail") var thumbnail: GenericImage?,
    @SerializedName("schedules") var schedules: List<PointOfCareSchedule>?
) : Serializable
