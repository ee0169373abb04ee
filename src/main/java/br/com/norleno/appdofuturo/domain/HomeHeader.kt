/*
 * Describes a header as an optional HomeGradient nested one level down, plus an optional logo
 * string.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeHeader(
    @SerializedName(value = "gradient")
    val gradient: HomeGradient?,

    @SerializedName(value = "logo")
    val logo: String?
) : Serializable
