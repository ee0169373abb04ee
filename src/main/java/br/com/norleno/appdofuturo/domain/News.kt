/*
 * Holds one news item as Gson reads it from JSON, each field bound to the JSON key named in its
 * annotation. Its body can arrive as an HTML string, a list of ordered parts, or both.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so an item can be built with no arguments and keys
 * missing from the JSON stay null.
 */
data class News(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("regional")
    var regional: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: GenericImage? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("htmlContent")
    var htmlContent: String? = null,
    @SerializedName("content")
    var content: List<NewsContent>? = null
) : Serializable
