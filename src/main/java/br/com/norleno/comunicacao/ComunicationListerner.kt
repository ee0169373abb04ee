/*
 * Callbacks for going back to home or to the profile; both do nothing by default.
 */
package br.com.norleno.comunicacao

interface ComunicationListerner {
    fun onBackHomeClick() {}
    fun onBackProfileClick() {}
}
