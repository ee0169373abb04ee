/*
 * Reads remainingAttemps from an error body as a plain Int.
 */
package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ErrorData(
    @SerializedName("remainingAttemps")
    var remainingAttemps: Int
) : Serializable
