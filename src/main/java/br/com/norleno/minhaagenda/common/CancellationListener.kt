/*
 * Cancellation contact callbacks; both default to doing nothing, so implementers override only
 * what they use.
 */
package br.com.norleno.minhaagenda.common

interface CancellationListener {
    fun openWhatsAppCancellation(url: String, type: String) {
        // empty listener
    }
    fun openPhoneCancellation(number: String, type: String) {
        // empty
    }
}
