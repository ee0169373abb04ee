/*
 * Serializable result read by Gson that holds one publishedRating flag.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewResponse(
    @SerializedName("publishedRating")
    var publishedRating: Boolean
)  : Serializable
