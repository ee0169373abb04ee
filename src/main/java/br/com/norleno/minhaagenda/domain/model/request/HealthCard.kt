/*
 * Holds a card number and an expiration date, both as plain strings serialized under matching JSON
 * keys.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

data class HealthCard(
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("expirationDate")
    val expirationDate: String
) {
}
