/*
 * Groups a regional label with its list of phone entries, parsed by Gson.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Contacts(
    @SerializedName("phones")
    var phones: List<Phones>,
    @SerializedName("regional")
    var regional: String
) : Serializable
