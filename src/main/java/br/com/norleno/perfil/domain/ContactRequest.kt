/*
 * Parcelable request body serialized with Gson. Every field is nullable but defaults to 0 or an
 * empty string, so a field left unset is sent with that default instead of being omitted.
 */
package br.com.norleno.perfil.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactRequest(

    @SerializedName("communicationTypeId")
    var communicationTypeId: Int? = 0,

    @SerializedName("email")
    var email: String? = "",

    @SerializedName("areaCode")
    var areaCode: String? = "",

    @SerializedName("countryCode")
    var countryCode: String? = "",

    @SerializedName("phoneNumber")
    var phoneNumber: String? = ""
) : Parcelable
