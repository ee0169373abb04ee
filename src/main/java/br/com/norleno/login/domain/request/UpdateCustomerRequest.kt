/*
 * PATCH body with optional height and weight; Gson omits null fields by default.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateCustomerRequest(
    @SerializedName("height") val height: Float? = null,
    @SerializedName("weight") val weight: Float? = null
) : Serializable
