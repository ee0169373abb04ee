/*
 * Pairs a days string with an hours string; both are nullable, so readers must handle either being
 * absent.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WorkingHours(
    @SerializedName("days") var days: String?,
    @SerializedName("hours") var hours: String?
) : Serializable
