package br.com.telvetra.network.models.sensedia.oauth

import com.google.gson.annotations.SerializedName

class GrantCode(
        @SerializedName("redirect_uri")
        val uriCode: String
) {
    // Strips the redirect prefix, leaving only the authorization code.
    val code: String
        get() = uriCode.replace(CODE_URI, "", true)

    companion object {
        // Matched case-insensitively. A redirect without this prefix leaves code equal to uriCode.
        private const val CODE_URI = "http://localhost/?code="
    }
}
