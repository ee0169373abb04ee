/*
 * Holds one part of a news body, with text, an image and an order value.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Has no defaults, so building it in code needs all three arguments.
 */
data class NewsContent(
    @SerializedName("order")
    var order: Int?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("image")
    var image: GenericImage?
) : Serializable
