/*
 * Declares one callback that takes an integer list position for removal.
 */
package br.com.norleno.medicamentos.presentation.add.listeners

interface AddDoseListListener {

    fun removeAt(position: Int)
}
