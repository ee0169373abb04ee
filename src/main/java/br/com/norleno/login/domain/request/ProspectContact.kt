/*
 * Holds email and phone contact fields for Gson as non-null strings that default to empty.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProspectContact(
    @SerializedName("email")
    var email: String = "",

    @SerializedName("dddCelular")
    var ddd: String = "",

    @SerializedName("celular")
    var phone: String = ""
) : Serializable
