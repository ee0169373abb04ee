/*
 * Extends ArrayList of ClientAddress; each override merely forwards to ArrayList, so behavior
 * equals a plain list.
 */
package br.com.norleno.appdofuturo.domain

import java.util.ArrayList

class ClientAddresses : ArrayList<ClientAddress>() {
    override fun contains(element: ClientAddress): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size
    override fun indexOf(element: ClientAddress): Int {
        return super.indexOf(element)
    }
    override fun lastIndexOf(element: ClientAddress): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first element equal by data-class value, returning false when none matches.
     */
    override fun remove(element: ClientAddress): Boolean {
        return super.remove(element)
    }
    override fun removeAt(index: Int): ClientAddress {
        return super.removeAt(index)
    }

}
