/*
 * Holds a contact's area code, email and phone for Gson serialization, with all three fields
 * nullable and starting as null.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContactRequest : Serializable {
    @SerializedName("ddd")
    var ddd: Int? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: Long? = null
}
