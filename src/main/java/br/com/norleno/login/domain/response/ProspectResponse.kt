/*
 * Reply to the V1 prospect POST, carrying the new client id.
 */
package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProspectResponse(
    @SerializedName("idCliente") val clientId: String = ""
) : Serializable
