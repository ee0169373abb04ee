/*
 * Pairs a name with an integer weight, both read by Gson from matching keys; the fields are
 * mutable.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationWeight(
    @SerializedName(value = "name")
    var name: String,
    @SerializedName(value = "weight")
    var weight: Int
) : Serializable
