/*
 * Holds mutable URL settings that all start as empty strings and must be assigned by a caller,
 * with fixed privacy policy and portal defaults in the companion.
 */
package br.com.norleno.appdofuturo.domain

class AppUrl {
    var vaccination_schedule =""
    var privacyPolicy= ""
    var privacyPortal= ""
    var whatsAppSupportUrl= ""
    var whatsAppSchedule= ""
    var digitalSchedule = ""

    companion object {
        const val DEFAULT_PRIVACY_POLICY = "\"https://dpo.privacytools.com.br/policy-view/POLICY_ID/1/poli%CC%81tica-de-privacidade/pt_BR?s=1670867684492\""
        const val DEFAULT_PRIVACY_PORTAL = "https://portal.privacytools.com.br/portal/00000000-0000-0000-0000-000000000000/"
    }
}
