/*
 * Models a service unit parsed from JSON by Gson. Two computed properties join its trimmed address
 * parts into multi-line display text.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExamUnit(
    @SerializedName("distance")
    var distance: Double?,
    @SerializedName("unitId")
    var unitId: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("neighborhood")
    var neighborhood: String?,
    @SerializedName("complement")
    var complement: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("state")
    var state: String?,
    @SerializedName("zipCode")
    var zipCode: String?,
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("long")
    var long: Double?
) : Serializable {
    /**
     * Rebuilt on each read, and null or empty parts are skipped. For example, address " Main 1 ",
     * city "C", state "S" and zipCode "100" give three lines: Main 1, C - S and 100.
     */
    val formatAddress: String get() {
        val address = StringBuilder()
        if (!this.address.isNullOrEmpty()) {
            address.append(this.address?.trim())
        }
        // The city line is added only when both city and state are non-empty. With no address, the
        // text then starts with a newline.
        if (!city.isNullOrEmpty() && !state.isNullOrEmpty()) {
            address.append("\n" + city?.trim() + " - " + state?.trim())
        }

        if (!zipCode.isNullOrEmpty()) {
            address.append("\n" + zipCode?.trim())
        }
        return address.toString()
    }

    /**
     * Same text as formatAddress but without the zip code line.
     */
    val addressDirection: String get() {
        val address = StringBuilder()
        if (!this.address.isNullOrEmpty()) {
            address.append(this.address?.trim())
        }
        if (!city.isNullOrEmpty() && !state.isNullOrEmpty()) {
            address.append("\n" + city?.trim() + " - " + state?.trim())
        }

        return address.toString()
    }
}
