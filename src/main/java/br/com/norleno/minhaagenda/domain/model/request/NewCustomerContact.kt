/*
 * Gson contact payload holding ddd and phone as Ints and email as text.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewCustomerContact(
    @SerializedName("ddd") var ddd: Int,
    @SerializedName("phone") var phone: Int,
    @SerializedName("email") var email: String
) : Serializable
