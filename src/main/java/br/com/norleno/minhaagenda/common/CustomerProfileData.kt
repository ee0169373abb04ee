/*
 * Serializable optional height and weight, mapped by Gson to same-named JSON keys.
 */
package br.com.norleno.minhaagenda.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerProfileData(
        @SerializedName("height") val height: Float? = null,
        @SerializedName("weight") val weight: Float? = null,
) : Serializable
