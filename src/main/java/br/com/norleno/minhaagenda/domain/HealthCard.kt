/*
 * Holds a health card's number and expiration date as the raw JSON strings, with no date parsing.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HealthCard(
    @SerializedName("expirationDate")
    val expirationDate: String,

    @SerializedName("cardNumber")
    val cardNumber: String
) : Serializable
