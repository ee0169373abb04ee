package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * First-access (V1) prospect, filled step by step by FirstAccessViewModel and sent as one body.
 */
data class ProspectData(
    @SerializedName("cpf") var cpf: String = "",
    @SerializedName("dataNascimento") var birthDate: String = "",
    @SerializedName("nome") var name: String = "",
    @SerializedName("sobrenome") var lastName: String = "",
    @SerializedName("sexo") var gender: String = "",
    @SerializedName("tratamento") var title: String = "",
    @SerializedName("endereco") var address: ProspectAddress = ProspectAddress(),
    @SerializedName("contato") var contact: ProspectContact = ProspectContact()
) : Serializable
