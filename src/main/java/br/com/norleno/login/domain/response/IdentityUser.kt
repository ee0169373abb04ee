/*
 * Holds a user record that Gson reads from JSON through the Portuguese keys in @SerializedName. It
 * is Serializable, so the whole record, including its contacts and JWT, can be passed around as
 * one object.
 */
package br.com.norleno.login.domain.response

import br.com.norleno.login.domain.Contact
import br.com.norleno.login.domain.ContactV2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IdentityUser(

    @SerializedName("idPessoaFisica")
    val id: Int = 0,

    @SerializedName("idCliente")
    val clientId : String = "",

    @SerializedName("id")
    val encriptedId: String = "",

    @SerializedName("nomeCompleto")
    val fullName: String = "",

    @SerializedName("cpf")
    val cpf: String = "",
    @SerializedName("usuario")
    val userName: String = "",

    @SerializedName("sexo")
    val gender: String = "",
    @SerializedName("dataNascimento")
    val birthday: String = "",

    @SerializedName("contatos")
    val contacts: List<Contact>? = null,
    @SerializedName("jwt")
    var jwt: JWT? = null,
    var profilePictureUrl: String? = null,
    val contactsV2: List<ContactV2>? = null,
    val isFromLoginUser : Boolean = false
) : Serializable
