/*
 * Holds support contact settings: a phone number, a WhatsApp link template and two feature flags.
 */
package br.com.telvetra.resultados.domain

import java.io.Serializable

data class Support(
    val phoneNumber: String,
    val whatsAppUrl: String,
    val hasWhatsAppSupport: Boolean,
    val isFeatureEnabled: Boolean
) : Serializable {

    /**
     * Replaces every {%PHONE%} with phoneNumber on each read.
     */
    val whatsUrl get() = whatsAppUrl.replace("{%PHONE%}", phoneNumber)
}
