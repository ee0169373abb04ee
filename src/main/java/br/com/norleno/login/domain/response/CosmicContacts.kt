/*
 * Groups a list of phone entries with one regional string, both read from JSON.
 */
package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CosmicContacts(
    @SerializedName("phones")
    var phones: List<CosmicPhones>,
    @SerializedName("regional")
    var regional: String
) : Serializable
