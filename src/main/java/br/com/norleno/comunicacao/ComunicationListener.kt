/*
 * Back-navigation callbacks for the host; both default to doing nothing.
 */
package br.com.norleno.comunicacao

interface ComunicationListener {
    fun onBackHomeClick() {}

    fun onBackProfileClick() {}
}
