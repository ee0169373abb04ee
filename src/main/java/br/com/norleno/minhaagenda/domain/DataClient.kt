/*
 * Holds client details with no JSON key mapping; only name is required, and the other fields
 * default to empty strings but also accept null.
 */
package br.com.norleno.minhaagenda.domain

data class DataClient(
    val name: String,
    val clientId : String? = "",
    val physicalPersonId: String? = "",
    val email: String? = "",
    val birth: String? = "",
    val cpf: String? = ""
)
