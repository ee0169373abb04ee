/*
 * A relationship entry read by Gson, where the JSON title key fills the relationship field.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Relationship(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val relationship: String
) : Serializable
