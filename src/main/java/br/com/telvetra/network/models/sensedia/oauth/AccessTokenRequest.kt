/*
 * Request body for a token. Set code with GRANT_TYPE_AUTHORIZATION_CODE, or set refreshToken with
 * GRANT_TYPE_REFRESH_TOKEN, and leave the other field null.
 */
package br.com.telvetra.network.models.sensedia.oauth

import com.google.gson.annotations.SerializedName

data class AccessTokenRequest(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("refresh_token")
        val refreshToken: String? = null,
        @SerializedName("grant_type")
        val grantType: String
){
    companion object {
        const val GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    }
}
