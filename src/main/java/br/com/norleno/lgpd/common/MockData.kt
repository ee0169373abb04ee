/*
 * Returns fixed sample objects for the consent, privacy portal and privacy data models. Each call
 * builds new instances that share no state, so screens can be filled without a backend. The values
 * contain deliberate repeats, such as duplicate ids and duplicate entries, which matters to any
 * code that keys by id or removes duplicates.
 */
package br.com.norleno.lgpd.common

import br.com.norleno.lgpd.domain.ConsentGroup
import br.com.norleno.lgpd.domain.ConsentPurpose
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.lgpd.domain.PrivacyData
import br.com.norleno.lgpd.domain.PrivacyPortal
import br.com.norleno.lgpd.domain.PrivacyPortalDsr
import br.com.norleno.lgpd.domain.PrivacyPortalFaq

@Suppress("ALL")
object MockData {

    /**
     * Builds three consent groups with five options in total. Group "1" has two options, and only
     * the second one is selected. Group "2" has one unselected option. The third group also uses
     * id "1" and has two options with the second selected. Option ids restart at "1" in each
     * group, so ids are unique only within a group, and not even group ids are unique.
     */
    fun getConsentsMock() = DataManagement(0L, "", true, consents = listOf(
        ConsentGroup(id = "1", description = "Group description 1", title = "Group name 1", options = listOf(
            ConsentPurpose(id = "1", description = "Consent description 1", selected = false),
            ConsentPurpose(id = "2", description = "Consent description 2", selected = true)
        )),
        ConsentGroup(id = "2", description = "Group description 2", title = "Group name 2", options = listOf(
            ConsentPurpose(id = "1", description = "Consent description 3", selected = false)
        )),
        ConsentGroup(id = "1", description = "Group description 3", title = "Group name 3", options = listOf(
            ConsentPurpose(id = "1", description = "Consent description 4", selected = false),
            ConsentPurpose(id = "2", description = "Consent description 5", selected = true)
        ))
    ))

    /**
     * Gives a portal with one policy PDF link and three FAQ entries, the last two identical. It
     * also has three data-subject-request entries with the user types CLIENTE, FUNCIONARIO and
     * MEDICO, and all three point to the same URL.
     */
    fun getPrivacyPortalMock() = PrivacyPortal(
        urlPrivacyPolicy = "https://imgix.cosmicjs.com/1619d200-2e7e-11eb-94de-0b485281f50a-Poltica-de-Privacidade---Grupo-Telvetra.pdf",
        listFaq = listOf(
            PrivacyPortalFaq(
                title = "Por que o Telvetra precisa coletar os meus dados?",
                description = "Coletamos apenas os dados mínimos necessários para que possamos garantir uma prestação de serviços adequada e que permita que você tenha acesso aos serviços diferenciados que ofertamos, como por exemplo, o acompanhamento do seu laudo evolutivo em nosso website."
            ),
            PrivacyPortalFaq(
                title = "Como o a+ coleta os meus dados?",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Pulvinar et nunc tellus quis."
            ),
            PrivacyPortalFaq(
                title = "Como o a+ coleta os meus dados?",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Pulvinar et nunc tellus quis."
            )
        ),
        listDsr = listOf(
            PrivacyPortalDsr(
                title = "Cliente",
                userType = "CLIENTE",
                url = "https://privacy-central.securiti.ai/#/dsr/91d7c631-dfeb-4f9e-90b7-9b69c4c35705"
            ),
            PrivacyPortalDsr(
                title = "Funcionário",
                userType = "FUNCIONARIO",
                url = "https://privacy-central.securiti.ai/#/dsr/91d7c631-dfeb-4f9e-90b7-9b69c4c35705"
            ),
            PrivacyPortalDsr(
                title = "Médico",
                userType = "MEDICO",
                url = "https://privacy-central.securiti.ai/#/dsr/91d7c631-dfeb-4f9e-90b7-9b69c4c35705"
            )
        )
    )

    /**
     * Pairs a policy link with an HTML document for whatDoesItMean. The HTML contains an anchor
     * and bold text, so it suits rendering through TextView.toHtmlFormat.
     */
    fun getPrivacyDataMock() = PrivacyData(
        policyLink= "https://dpo.privacytools.com.br/policy-view/AynyEq4GV/1/poli%CC%81tica-de-privacidade/pt_BR?s=1670867684492",
        whatDoesItMean = """<!DOCTYPE html> <html> <body>  <p>Estamos trabalhando para melhorar a gestão do seu consentimento e aprimorar ainda mais nosso Programa de Privacidade. Caso queira alterar suas preferências de consentimento, por favor, acesse o <b><a href="https://portal.privacytools.com.br/portal/2f77be0d-7368-4fbe-bd0f-d128d7617b4a/">site</a></b> ou envie um e-mail para <b>privacidade@empresa.example</b>.</p>   </body> </html>"""
    )
}
