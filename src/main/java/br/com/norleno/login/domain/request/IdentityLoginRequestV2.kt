/*
 * Holds credentials for Gson under the keys user and pass, with loginType defaulting to a fixed
 * constant.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName

data class IdentityLoginRequestV2(
    @SerializedName("user") var user: String,
    @SerializedName("pass") var pass: String,
    @SerializedName("loginType") var loginType: String = "CUSTOMER_USER_PASS"
)
