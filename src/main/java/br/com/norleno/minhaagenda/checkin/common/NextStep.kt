/*
 * Check-in navigation callbacks, each with an empty default, so implementers override only what
 * they need.
 */
package br.com.norleno.minhaagenda.checkin.common

import android.os.Bundle

interface NextStep {
    fun openCheckInHealthInsurance(bundle: Bundle) {}
    fun openCheckInConfirmation() {}
    fun openPregnantFlow() {}
    fun openCheckInSendImages() {}
}
