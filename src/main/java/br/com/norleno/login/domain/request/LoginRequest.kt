/*
 * Holds the login and password that Gson serializes as a login body.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("login") var login: String = "",
    @SerializedName("password") var password: String = ""
)
