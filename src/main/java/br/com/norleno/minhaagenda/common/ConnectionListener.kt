/*
 * Retry callback that does nothing unless an implementer overrides it.
 */
package br.com.norleno.minhaagenda.common

interface ConnectionListener {
    fun onTryAgainClicked() {
        // empty listener
    }
}
