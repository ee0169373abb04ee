package br.com.norleno.minhaagenda.checkin.ui_domain

import br.com.norleno.minhaagenda.core.canarinho.formatador.Formatador
import br.com.norleno.minhaagenda.domain.Relationship
import br.com.norleno.perfil.domain.AddressRequest

/**
 * The responsible the check-in registers for a minor, filled step by step (updateResponsibleData
 * sets only the fields it is given).
 */
data class ResponsibleData(
    var birthdate: String? = null,
    var cpf: String? = null,
    var fullName: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var address: AddressRequest? = null,
    var gender: String? = null,
    var relationship: Relationship? = null,
    var id: String? = null,
    var socialName: String? = null
)

fun String.getUnformattedPhone(): String {
    return Formatador.TELEFONE.desformata(this)
}

fun String.getUnformattedCpf(): String {
    return Formatador.CPF.desformata(this)
}

fun String.getUnformattedDate(): String {
    // Only slashes and outer whitespace are removed. Dashes or other separators stay in the
    // result.
    return this.replace("/","").trim()
}
