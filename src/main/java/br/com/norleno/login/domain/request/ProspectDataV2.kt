package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * First-access (V2) prospect, passed between the personal data, address and contact screens.
 */
data class ProspectDataV2(
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("socialName") var socialName: String? = null,
    @SerializedName("cpf") var cpf: String? = null,
    @SerializedName("birthDate") var birthDate: String = "",
    @SerializedName("sex") var sex: String? = null,
    @SerializedName("address") var address: ProspectAddressV2 = ProspectAddressV2(),
    @SerializedName("contact") var contact: ProspectContactV2 = ProspectContactV2(),
    @SerializedName("height") var height: String? = null,
    @SerializedName("weight") var weight: String? = null
) : Serializable
