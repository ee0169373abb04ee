/*
 * Token pair that Gson fills from a snake_case OAuth token response, with expires_in held as a
 * Long.
 */
package br.com.telvetra.network.models.sensedia.oauth

import com.google.gson.annotations.SerializedName

data class AccessToken(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("refresh_token")
        val refreshToken: String,
        @SerializedName("expires_in")
        val expiresIn: Long
)
