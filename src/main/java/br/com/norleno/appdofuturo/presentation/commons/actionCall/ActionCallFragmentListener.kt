/*
 * Callback through which the adapter hands a tapped row's phone number to its host.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall

interface ActionCallFragmentListener{
    fun selectPhone(phone: String)
}
