package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the new-customer answer (POST customers): the id the new responsible got.
 */
data class CustomerIdData(
    @SerializedName("customerId")
    val customerId: Long
) : Serializable
