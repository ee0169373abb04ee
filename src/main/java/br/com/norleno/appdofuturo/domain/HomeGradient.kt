/*
 * Holds the top and bottom colour strings of a gradient, both optional and bound to same-named
 * JSON keys.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeGradient(
    @SerializedName(value = "topColor")
    val topColor: String?,

    @SerializedName(value = "bottomColor")
    val bottomColor: String?
) : Serializable
