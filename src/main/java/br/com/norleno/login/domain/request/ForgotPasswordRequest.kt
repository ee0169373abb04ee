/*
 * Builds the forgot-password request body, where brand initials and email are required and CPF and
 * birth date default to null.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ForgotPasswordRequest(
    @SerializedName("brandInitials") var brandInitials: String,
    @SerializedName("email") var email: String,
    @SerializedName("cpf") var cpf: String? = null,
    @SerializedName("birthDate") var birthDate: String? = null
) : Serializable
