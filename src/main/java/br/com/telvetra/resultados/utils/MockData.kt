/*
 * Returns a fixed Support with WhatsApp support and the feature enabled; the URL keeps a literal
 * {%PHONE%} token that nothing here fills.
 */
package br.com.telvetra.resultados.utils

import br.com.telvetra.resultados.domain.Support

object MockData {

    fun getSupportMock() = Support(
        phoneNumber = "551100000000",
        whatsAppUrl = "https://api.whatsapp.com/send?phone={%PHONE%}&text=Ol%C3%A1!%20Estou%20com%20problemas%20para%20visualizar%20meus%20resultados",
        hasWhatsAppSupport = true,
        isFeatureEnabled = true
    )

}
