/*
 * Holds three nullable check-in flags, each null until a caller assigns it.
 */
package br.com.norleno.minhaagenda.checkin.ui_domain

class CheckInSettings {
    var isLastStep: Boolean? = null
    var hasAlreadySentImage: Boolean? = null
    var isHealthCardImageFlow: Boolean? = null

}
