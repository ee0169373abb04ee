/*
 * V1 token-validation reply wrapping the user, null when absent.
 */
package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenValidation(
    @SerializedName("usuario") val user: IdentityUser? = null
) : Serializable
