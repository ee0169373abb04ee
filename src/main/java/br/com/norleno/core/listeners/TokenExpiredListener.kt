/*
 * Declares one no-argument callback, onTokenExpired, for implementers to handle.
 */
package br.com.norleno.core.listeners

interface TokenExpiredListener {
    fun onTokenExpired()
}
