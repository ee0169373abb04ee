/*
 * Holds a review record that Gson maps by the annotated keys; every field is a nullable var, so it
 * can be set after construction.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys tag and brandInitials back the feature and brand properties.
 */
data class InternalReview(
    @SerializedName("customerId") var customerId: String?,
    @SerializedName("rating") var rating: Int?,
    @SerializedName("publishedRating") var publishedRating: Boolean?,
    @SerializedName("tag") var feature: String?,
    @SerializedName("comment") var comment: String?,
    @SerializedName("brandInitials") var brand: String?,
    @SerializedName("appVersion") var appVersion: String?,
    @SerializedName("operationalSystem") var operationalSystem: String?,
) : Serializable
