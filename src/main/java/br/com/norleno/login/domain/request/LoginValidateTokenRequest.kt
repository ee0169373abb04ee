/*
 * Pairs a required token with nullable customer and contact ids for a Gson-serialized request
 * body.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName

data class LoginValidateTokenRequest(
    @SerializedName("token") var token: String,
    @SerializedName("customerId") var customerId: Long?,
    @SerializedName("contactId") var contactId: Int?
)
