/*
 * Callbacks from the exam sheet; only openUrl must be implemented, the rest do nothing by default.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet

interface CustomExamListener {
    fun openPointsOfCare() {}

    fun openCall(number: String?) {}

    fun openWhatsApp(url: String?) {}

    fun openUrl(url: String?, openWebView: Boolean, requestToken: Boolean)
}
