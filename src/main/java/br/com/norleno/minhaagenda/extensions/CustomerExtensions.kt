/*
 * Null-tolerant lookups on a customer's contacts; each returns null when the customer is null, has
 * no contacts, or has no contact with the wanted communicationTypeId.
 */
package br.com.norleno.minhaagenda.extensions

import br.com.norleno.minhaagenda.domain.CustomerData

fun CustomerData?.getFirstPhone(): String? {
    if (this?.contacts.isNullOrEmpty().not()) {
        val onlyPhone = this?.contacts?.find { it.communicationTypeId == 5 }
        if (onlyPhone != null) {
            // Formats the first contact with type 5, e.g. ddd 11 and phone 98765432 give
            // "(11)98765432".
            return "(${onlyPhone.ddd})${onlyPhone.phone}"
        } else {
            return null
        }
    } else {
        return null
    }
}

fun CustomerData?.getFirstEmail(): String? {
    if (this?.contacts.isNullOrEmpty().not()) {
        val onlyEmail = this?.contacts?.find { it.communicationTypeId == 4 }
        if (onlyEmail != null) {
            // Takes the email of the first contact with type 4; other fields are ignored.
            return onlyEmail.email
        } else {
            return null
        }
    } else {
        return null
    }
}
