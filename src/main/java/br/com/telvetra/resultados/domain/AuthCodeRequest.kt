/*
 * Gson body sending clientId and redirectUri under the snake_case keys client_id and redirect_uri.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthCodeRequest(
    @SerializedName("client_id")
    var clientId: String,
    @SerializedName("redirect_uri")
    var redirectUri: String
) : Serializable
