/*
 * Models an address that Gson maps from the JSON keys given in SerializedName and that can be
 * passed between Android components as a Parcelable. Its formatting methods join the fields into
 * display lines, leaving out an empty city, state or CEP and a blank or null complement.
 */
package br.com.norleno.perfil.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
        @SerializedName(value="idEndereco")      var addressId: String = "",
        @SerializedName(value="pais")            var country: String = "",
        @SerializedName(value="estado")          var state: String = "",
        @SerializedName(value="cidade")          var city: String = "",
        @SerializedName(value="logradouro")      var address: String = "",
        @SerializedName(value="numero")          var number: String = "",
        @SerializedName(value="bairro")          var neighborhood: String = "",
        @SerializedName(value="complemento")     var complement: String? = null,
        @SerializedName(value="cep")             var cep: String = "",
        @SerializedName(value="nomeTipoEndereco") var addressTypeName: String = "",
        @SerializedName(value="idTipoEndereco")  var addressTypeId: Int = 0
): Parcelable {

    fun setAddressLineOne(): String {
        return "$address, $number"
    }

    fun setAddressLineTwo(): String {
        // Example: neighborhood Centro, city Recife, state PE and cep 50000-000 give "Centro,
        // Recife - PE, CEP 50000-000". The neighborhood is never checked for empty.
        return "$neighborhood${getCityState()}${getCepAddress()}"
    }

    /**
     * Same as setAddressLineTwo but without the CEP suffix.
     */
    fun setAddressLineTwoList(): String {
        return "$neighborhood${getCityState()}"
    }

    /**
     * Returns full address:
     * [address], [number], [complement] (optional), [neighborhood], [city] - [state], CEP [cep]
     */
    fun getFullAddress(): String {
        // Example: "Rua A, 10, apto 2, Centro, Recife - PE, CEP 50000-000".
        return "${setAddressLineOne()}${getAddressComplement()}, ${setAddressLineTwo()}"
    }

    private fun getAddressComplement(): String {
        // The complement is prefixed with a comma so that it follows the number in getFullAddress.
        return if(complement.isNullOrBlank()) "" else ", $complement"
    }

    private fun getCityState(): String {
        // Each result carries its own leading comma, so missing parts leave no doubled separators.
        // Only when both parts are present are they joined with " - ".
        return when {
            city.isEmpty() && state.isEmpty() -> ""
            city.isEmpty() && state.isNotEmpty() -> ", $state"
            city.isNotEmpty() && state.isEmpty() -> ", $city"
            else -> ", $city - $state"
        }
    }

    private fun getCepAddress() : String {
        return if(cep.isEmpty()) "" else ", CEP $cep"
    }
}
