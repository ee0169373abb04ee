/*
 * Holds a serializable reply with one flag read from the JSON key publishedRating.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewResponse(
    @SerializedName("publishedRating")
    var publishedRating: Boolean
): Serializable {}
