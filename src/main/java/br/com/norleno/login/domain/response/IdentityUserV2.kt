/*
 * Holds a customer response parsed by Gson. The JSON key "data" fills errorData, and jwt reuses
 * the JWT type. It is Serializable, so it can be passed as one object.
 */
package br.com.norleno.login.domain.response

import br.com.norleno.login.domain.ContactV2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IdentityUserV2(

    @SerializedName("customerId")
    var customerId: Long = 0,

    @SerializedName("contacts")
    var contacts: List<ContactV2>? = null,

    @SerializedName("data")
    var errorData: ErrorData? = null,

    @SerializedName("isProspect")
    var isProspect: Boolean = false,

    @SerializedName("jwt")
    var jwt: JWT? = null,
): Serializable
