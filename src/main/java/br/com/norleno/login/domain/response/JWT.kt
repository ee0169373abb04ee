/*
 * Holds a customer id with its token and refresh token, read from JSON by Gson and Serializable.
 */
package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JWT(
    @SerializedName("customerId")
    var customerId: Long = 0,

    @SerializedName("token")
    var token: String,

    @SerializedName("refreshToken")
    var refreshToken: String
) : Serializable
