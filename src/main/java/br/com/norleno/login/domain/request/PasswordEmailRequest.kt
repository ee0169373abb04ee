/*
 * Holds an email password request body for Gson, keyed in Portuguese, with defaults for subject,
 * remoteIP, type and tokenType.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName

/**
 * email, brandInitials and html are required; cpf and birthDate default to null.
 */
data class PasswordEmailRequest(
    @SerializedName("email") var email: String,
    @SerializedName("assunto") var subject: String = "Recuperar Senha",
    @SerializedName("marca") var brandInitials: String,
    @SerializedName("html") var html: String,
    @SerializedName("cpf") var cpf: String? = null,
    @SerializedName("dataNascimento") var birthDate: String? = null,
    @SerializedName("remoteIP") var remoteIP: String = "https://portal.example",
    @SerializedName("tipo") var type: String = "ESQUECI_SENHA",
    @SerializedName("tipoToken") var tokenType: String = "hash"
)
