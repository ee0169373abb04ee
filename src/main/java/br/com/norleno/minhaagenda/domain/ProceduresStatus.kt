/*
 * Wraps the single authorizationStatus string that Gson reads from a procedure status response.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProceduresStatus(
    @SerializedName("authorizationStatus")
    var authorizationStatus: String
) : Serializable
