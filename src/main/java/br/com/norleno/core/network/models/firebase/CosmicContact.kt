/*
 * Serializable Gson model pairing a regional string with its list of CosmicPhones entries.
 */
package br.com.norleno.core.network.models.firebase

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CosmicContact(
    @SerializedName("phones") var phones: List<CosmicPhones>,
    @SerializedName("regional") var regional: String
) : Serializable
