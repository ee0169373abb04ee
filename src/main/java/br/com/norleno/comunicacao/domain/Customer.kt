/*
 * Gson-mapped customer identity nested inside OmbudsmanRequest; unlike ClientContact, the phone is
 * one telephone string and email cannot be null.
 */
package br.com.norleno.comunicacao.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class  Customer(
    @SerializedName("fullName")
        var fullName: String,
    @SerializedName("cpf")
        var cpf: String,
    @SerializedName("birthDate")
        var birthDate: String,
    @SerializedName("email")
        var email: String,
    @SerializedName("telephone")
        var telephone: String
): Serializable
