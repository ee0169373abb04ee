/*
 * Token pair where SerializedName maps the snake_case JSON keys onto the camelCase properties.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AccessToken (
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("refresh_token")
    var refreshToken: String
) : Serializable
