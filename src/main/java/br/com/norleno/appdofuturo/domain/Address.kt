/*
 * Models an address read from the API under Gson field names and marked Serializable so it can be
 * passed whole, and builds two display strings from it. Both builders append a part only when it
 * is neither null nor empty, so missing parts add no separator or line break.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Modelo de dados para recuperar o endereço da api
 * @property neighborhood String?
 * @property city String?
 * @property state String?
 * @property street String?
 * @property number String?
 * @property cep String?
 * @property lat Double
 * @property lon Double
 * @property distance Float?
 * @constructor
 */
data class Address(
    @SerializedName("neighborhood") var neighborhood: String?,
    @SerializedName("city") var city: String?,
    @SerializedName("state") var state: String?,
    @SerializedName("street") var street: String?,
    @SerializedName("number") var number: String?,
    @SerializedName("complement") var complement: String?,
    @SerializedName("cep") var cep: String?,
    @SerializedName("lat") var lat: Double,
    @SerializedName("lon") var lon: Double,
    @SerializedName("distance") var distance: Float?,
) : Serializable {
    /**
     * Trims street, city, state and cep; for example street " Rua A ", number "10", city "Recife",
     * state "PE" and a null cep give "Rua A, número 10", then a new line with "Recife - PE".
     */
    fun getFormatAddress(isFromList: Boolean? = false): String {
        val addressBuilder = StringBuilder()
        if (!street.isNullOrEmpty()) {
            addressBuilder.append("${street?.trim()}")
        }
        if (!number.isNullOrEmpty()) {
            addressBuilder.append(", número ${number}")
        }
        // City and state are added together on their own line, or not at all.
        if (!city.isNullOrEmpty() && !state.isNullOrEmpty()) {
            if (isFromList == true)
                addressBuilder.append("\n${city?.trim()} - ${state?.trim()}")
            else
                addressBuilder.append("\n${city?.trim()} - ${state?.trim()}")
        }
        if (!cep.isNullOrEmpty()) {
            addressBuilder.append("\n${cep?.trim()}")
        }
        return addressBuilder.toString()
    }

    /**
     * Unlike getFormatAddress, this adds neighborhood, leaves out cep and does not trim, so stray
     * spaces in the fields reach the text.
     */
    val addressDirection: String get() {
        val addressBuilder = StringBuilder()
        if (!street.isNullOrEmpty()) {
            addressBuilder.append("${street}")
        }
        if (!number.isNullOrEmpty()) {
            addressBuilder.append(", ${number}")
        }
        if (!neighborhood.isNullOrEmpty()) {
            addressBuilder.append(", ${neighborhood}")
        }
        if (!city.isNullOrEmpty() && !state.isNullOrEmpty()) {
            addressBuilder.append("\n${city} - ${state}")
        }
         return addressBuilder.toString()
    }
}
