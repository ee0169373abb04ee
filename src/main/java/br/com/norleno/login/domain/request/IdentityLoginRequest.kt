/*
 * Holds login credentials for Gson, with login and password defaulting to empty strings and the
 * type to a fixed constant.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName

data class IdentityLoginRequest(
    @SerializedName("login") var login: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("tipo") var type: String = "LOGIN_SENHA",
)
