/*
 * Carries phone, CPF and birth date for an SMS identity request, serialized by Gson under
 * Portuguese keys.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Only type and tokenType have defaults.
 */
data class IdentitySmsRequest(
    @SerializedName("dddTelefone") var ddd: String,
    @SerializedName("telefone") var phone: String,
    @SerializedName("cpf") var cpf: String,
    @SerializedName("dataNascimento") var birthDate: String,
    @SerializedName("tipo") var type: String = "LOGIN_TELEFONE",
    @SerializedName("tipoToken") var tokenType: String = "random"
)
