/*
 * Wraps a single JSON string field, urlCheckinAC, mapped by Gson.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckinAc (
        @SerializedName("urlCheckinAC") var urlCheckinAC: String
) : Serializable
