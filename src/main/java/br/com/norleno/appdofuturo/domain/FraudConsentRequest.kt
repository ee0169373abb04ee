package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of POST /consent-fraud: the brand and, when logged in, the customer who accepted.
 */
data class FraudConsentRequest(
    @SerializedName("brandInitials")
    val brandInitials: String,
    @SerializedName("customerId")
    val customerId: String?
) : Serializable
