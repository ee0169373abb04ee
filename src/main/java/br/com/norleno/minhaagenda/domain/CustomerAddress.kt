/*
 * Holds one Gson-mapped customer address and builds display strings from it: a street-and-number
 * line, a neighborhood-and-city line, and a single label that capitalizes each word of some parts.
 */
package br.com.norleno.minhaagenda.domain

import br.com.norleno.minhaagenda.extensions.capitalizeEachWord

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerAddress(
    @SerializedName("addressId")
    var addressId: Int,
    @SerializedName("addressTypeId")
    var addressTypeId: Int,
    @SerializedName("address")
    var address: String?,
    @SerializedName("addressNumber")
    var addressNumber: String?,
    @SerializedName("zipCode")
    var zipCode: String?,
    @SerializedName("neighborhood")
    var neighborhood: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("state")
    var state: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("addressComplement")
    var addressComplement: String?
) : Serializable {
    /**
     * Copying the mutable properties into locals lets the null checks smart-cast; for example,
     * address "Rua A" with a null number gives "Rua A", and both null gives an empty string.
     */
    fun getMainAddress(): String {
        val address = address
        val addressNumber = addressNumber
        // Only joins the number when both parts are present
        return if (address != null && addressNumber != null) "$address, $addressNumber" else address.orEmpty()
    }

    /**
     * No null filtering happens here: a null neighborhood with city "X" yields "null, X".
     */
    fun getComplementAddress(): String =
        "$neighborhood, $city"

    /**
     * Only address falls back to empty; the other null parts are appended as the text "null"
     * through plus, and number and state are not capitalized.
     */
    fun toLabelUi(): String =
        address
            ?.capitalizeEachWord().orEmpty()
            .plus(", ")
            .plus(addressNumber)
            .plus(", ")
            .plus(neighborhood?.capitalizeEachWord())
            .plus(", ")
            .plus(city?.capitalizeEachWord())
            .plus("/")
            .plus(state)
}
