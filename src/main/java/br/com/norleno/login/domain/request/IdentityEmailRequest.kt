/*
 * Describes an email-based identity request serialized by Gson, mapping property names to
 * differently named JSON keys such as assunto and marca.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Type and token type default to fixed strings, so callers pass only the other six values.
 */
data class IdentityEmailRequest(
    @SerializedName("email") var email: String,
    @SerializedName("assunto") var subject: String,
    @SerializedName("marca") var brandInitials: String,
    @SerializedName("html") var html: String,
    @SerializedName("cpf") var cpf: String,
    @SerializedName("dataNascimento") var birthDate: String,
    @SerializedName("tipo") var type: String = "LOGIN_EMAIL",
    @SerializedName("tipoToken") var tokenType: String = "random",
)
