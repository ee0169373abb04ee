/*
 * Decoded contact entry; kotlinx.serialization fills absent fields with defaults: contactId 0, the
 * rest null.
 */
package br.com.norleno.resultados.resultList.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactV2Response(
    val contactId: Int = 0,
    val communicationTypeId: Int? = null,
    val phone: String? = null,
    val email: String? = null,
)
