/*
 * Gson maps these two values to the snake_case keys client_id and redirect_uri.
 */
package br.com.telvetra.network.models.sensedia.oauth

import com.google.gson.annotations.SerializedName

data class GrantCodeRequest(
        @SerializedName("client_id")
        val clientId: String,
        @SerializedName("redirect_uri")
        val redirectUri: String
)
