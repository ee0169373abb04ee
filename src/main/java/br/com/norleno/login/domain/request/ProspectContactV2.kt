/*
 * Holds contact fields for Gson, storing ddd and phone as nullable integers rather than strings.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProspectContactV2(
    @SerializedName("ddd")
    var ddd: Int? = null,

    @SerializedName("phone")
    var phone: Int? = null,

    @SerializedName("email")
    var email: String? = null
) : Serializable
