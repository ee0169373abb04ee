/*
 * Turns raw contact records into SMS and e-mail contact options with masked values, keeping only
 * active records. Phone records need a non-zero number. E-mail records need a non-empty address
 * and the e-mail token setting in LoginSettings to be enabled.
 */
package br.com.norleno.login.utils

import br.com.norleno.core.utils.getHiddenEmail
import br.com.norleno.core.utils.getHiddenPhoneWithDdd
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.Contact
import br.com.norleno.login.domain.enums.ContactTypeEnum

object ContactHelper {

    /**
     * Compared with ==, so only this exact string counts as active; any other value drops the
     * contact.
     */
    private const val CONTACT_ACTIVE = "S"
    private const val CONTACT_ID_PHONE = 5
    private const val CONTACT_ID_EMAIL = 4

    fun getFilteredContacts(contacts: List<Contact>): List<ClientContact> {
        val filteredContacts = mutableListOf<ClientContact>()
        contacts.forEach { contact ->
            if (contact.active == CONTACT_ACTIVE) {
                // A phone of 0 counts as absent, and records whose type id is neither constant are
                // skipped.
                if (contact.typeId == CONTACT_ID_PHONE && contact.phone != 0) {
                    filteredContacts.add(
                        ClientContact(
                            ContactTypeEnum.SMS,
                            ddd = contact.ddd,
                            phone = contact.phone,
                            email = "",
                            hiddenContact = getHiddenPhoneWithDdd(
                                contact.phone.toString(),
                                contact.ddd.toString()
                            )
                        )
                    )
                } else if (contact.typeId == CONTACT_ID_EMAIL && contact.email.isNotEmpty() && LoginSettings.isLoginTokenEmailEnabled ) {
                    // ddd and phone are omitted here, so they take the ClientContact defaults.
                    filteredContacts.add(
                        ClientContact(
                            ContactTypeEnum.EMAIL,
                            email = contact.email,
                            hiddenContact = getHiddenEmail(contact.email)
                        )
                    )
                }
            }
        }
        // Input order is kept; empty input or no matches yields an empty list.
        return filteredContacts
    }
}
