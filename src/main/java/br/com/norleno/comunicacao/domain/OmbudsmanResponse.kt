/*
 * Holds an ombudsman ticket reply that Gson fills from JSON, mapping Portuguese keys such as
 * guidChamado onto English property names.
 */
package br.com.norleno.comunicacao.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OmbudsmanResponse(
    @SerializedName("guidChamado") var ticketGuid: String,
    @SerializedName("numeroChamado") var ticketNumber: String,
    @SerializedName("guidManifestacao") var manifestationGuid: String,
    @SerializedName("numeroManifestacao") var manifestationNumber: String,
    @SerializedName("chamadoEncerrado") var ticketClosed: String
) : Serializable {
    /**
     * Prints every field by name; ticketClosed is a String, so it shows the raw value received.
     */
    override fun toString(): String {
        return "OmbudsmanResponse(ticketGuid=$ticketGuid, ticketNumber=$ticketNumber, manifestationGuid=$manifestationGuid, manifestationNumber=$manifestationNumber, ticketClosed=$ticketClosed)"
    }
}
