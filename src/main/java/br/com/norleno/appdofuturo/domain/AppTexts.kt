/*
 * Holds a consent-exception text that starts empty, plus an HTML default telling the user how to
 * change consent preferences through a linked site or by email.
 */
package br.com.norleno.appdofuturo.domain

class AppTexts {
    var consentsException: String =""

    companion object {
        /**
         * A complete HTML document, so it needs an HTML-capable view rather than plain text.
         */
        const val DEFAULT_CONSENTS_EXCEPTION: String =
            "<!DOCTYPE html> <html> <body>  <p>Estamos trabalhando para melhorar a gestão do seu consentimento e" +
                " aprimorar ainda mais nosso Programa de Privacidade. Caso queira alterar suas preferências de consentimento, por favor," +
                " acesse o <b><a href=\"https://portal.privacytools.com.br/portal/00000000-0000-0000-0000-000000000000/\">site</a></b> " +
                "ou envie um e-mail para <b>privacidade@empresa.example</b>.</p>  " +
                " </body> </html>"
    }
}
