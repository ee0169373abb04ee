/*
 * Gson-mapped, Java-serializable result saying whether a rating was published; the flag is
 * mutable.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReviewResponse(
    @SerializedName("publishedRating")
    var publishedRating: Boolean
) : Serializable
