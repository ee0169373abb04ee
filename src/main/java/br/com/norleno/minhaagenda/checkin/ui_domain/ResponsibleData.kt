package br.com.norleno.minhaagenda.checkin.ui_domain

import br.com.norleno.minhaagenda.core.canarinho.formatador.Formatador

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
