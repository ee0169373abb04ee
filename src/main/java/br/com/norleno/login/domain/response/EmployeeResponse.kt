/*
 * Holds a token and expiresIn value from JSON, defaulting to empty and zero.
 */
package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName

data class EmployeeResponse(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("expiresIn")
    val expiresIn: Int = 0
)
