package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Firestore sign-in account read from Remote Config and kept in the shared preferences by
 * AuthUtils.
 */
data class AuthCredentials(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password: String? = null
) : Serializable
