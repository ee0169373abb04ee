/*
 * Holds one customer review as a Gson-mapped, Serializable value, carrying the rating, publication
 * flag, tag, comment, brand, app version and operating system.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson binds the JSON key tag to feature and brandInitials to brand, and any of the fields may be
 * null.
 */
data class InternalReview(

    @SerializedName("customerId")
    var customerId: String?,

    @SerializedName("rating")
    var rating: Int?,

    @SerializedName("publishedRating")
    var publishedRating: Boolean?,

    @SerializedName("tag")
    var feature: String?,

    @SerializedName("comment")
    var comment: String?,

    @SerializedName("brandInitials")
    var brand: String?,

    @SerializedName("appVersion")
    var appVersion: String?,

    @SerializedName("operationalSystem")
    var operationalSystem: String?):Serializable
