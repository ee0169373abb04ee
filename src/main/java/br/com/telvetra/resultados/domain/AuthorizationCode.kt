package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AuthorizationCode(uriCode: String) : Serializable {
    companion object {
        private const val CODE_URI = "http://localhost/?code="
    }

    // Stored as the full redirect URI; read back without the URI prefix.
    @SerializedName("redirect_uri")
    var code: String = uriCode
        get() = field.replace(CODE_URI, "", true)
}
