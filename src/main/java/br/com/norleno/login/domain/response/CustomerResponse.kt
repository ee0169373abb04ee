/*
 * Wraps a single customerId, which Gson reads as a string.
 */
package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerResponse(
    @SerializedName("customerId")
    val customerId: String
) : Serializable
