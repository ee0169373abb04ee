/*
 * Picks phones for a regional out of brand contacts and expands phones into schedule contact
 * entries.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.domain.BrandContact
import br.com.norleno.appdofuturo.domain.BrandPhones
import br.com.norleno.minhaagenda.domain.ScheduleContacts

fun List<BrandContact>.filterContatcts(regional: String?): BrandPhones? {
    // With several contacts, returns the first phone of the first contact whose regional matches,
    // or null.
    return if (size > 1) {
        filter { it.regional == regional }
            .flatMap {
                it.phones.map { phone ->
                    BrandPhones(phone.number,
                        phone.description,
                        phone.isWhatsapp,
                        phone.hasSupportWhatsapp,
                        phone.hasScheduleWhatsApp)
                }
            }
            .firstOrNull()
    } else {
        // With one contact, the regional is ignored. Its first phone is returned only if some
        // phone has hasSupportWhatsapp set.
        if (isNotEmpty()) {
            val phoneList: List<BrandPhones> = first().phones
            if (phoneList.any { it.hasSupportWhatsapp }) {
                return phoneList.first()
            }
        }
        null
    }
}

fun List<BrandContact>.getPhonesList(regional: String?): List<BrandPhones>? =
    filter { it.regional == regional }.firstOrNull()?.phones


fun List<BrandPhones>?.toScheduleContacts(): List<ScheduleContacts> {
    val scheduleContacts: MutableList<ScheduleContacts> = mutableListOf()
    // A null list gives an empty result. A phone with hasScheduleWhatsApp adds entries flagged
    // true and then false, and other phones add one, so two phones with one flagged give three
    // entries.
    this?.forEach {
        if (it.hasScheduleWhatsApp) {
            scheduleContacts.add(ScheduleContacts(it.number, it.description, true))
            scheduleContacts.add(ScheduleContacts(it.number, it.description, false))
        } else {
            scheduleContacts.add(ScheduleContacts(it.number, it.description, false))
        }
    }
    return scheduleContacts
}
