/*
 * Serializable contact entry mapped by Gson: a regional label with its list of phones.
 */
package br.com.telvetra.network.models.firebase

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CosmicContact(
    @SerializedName("phones")
    var phones: List<CosmicPhones>,

    @SerializedName("regional")
    var regional: String
) : Serializable
