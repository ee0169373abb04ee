/*
 * Holds two optional strings for one image, imagePath and originalUrl, bound to JSON keys of the
 * same names.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenericImage(
    @SerializedName(value = "imagePath")
    var imagePath: String?,

    @SerializedName(value = "originalUrl")
    var originalUrl: String?
) : Serializable
