package br.com.norleno.perfil.domain

/**
 * A phone (ddd + phone) or an e-mail of the customer; contactId is empty for a new one.
 */
data class Contact(
    var contactId: String = "",
    var communicationTypeId: Int = 0,
    var ddd: Int? = null,
    var phone: Int? = null,
    var email: String? = null
)
