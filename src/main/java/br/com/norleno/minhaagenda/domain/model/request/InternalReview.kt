/*
 * Gson-mapped, Java-serializable review payload whose fields are all nullable vars, so any can
 * stay null or be set after construction.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InternalReview(
    @SerializedName("customerId") var customerId: String?,
    @SerializedName("rating") var rating: Int?,
    @SerializedName("publishedRating") var publishedRating: Boolean?,
    @SerializedName("tag") var feature: String?,
    @SerializedName("comment") var comment: String?,
    @SerializedName("brandInitials") var brand: String?,
    @SerializedName("appVersion") var appVersion: String?,
    @SerializedName("operationalSystem") var operationalSystem: String?
) : Serializable
