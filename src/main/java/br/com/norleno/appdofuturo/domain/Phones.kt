/*
 * Holds one phone entry decoded by Gson: a number, a description and an isWhatsapp flag, all
 * mutable and Serializable.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Phones(
    @SerializedName("number")
    var number: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("isWhatsapp")
    var isWhatsapp: Boolean
) : Serializable
