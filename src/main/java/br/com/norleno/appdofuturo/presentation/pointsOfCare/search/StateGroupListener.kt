/*
 * Receives the state name of a chip tapped in StateGroupAdapter.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search

interface StateGroupListener {
    fun selectState(stateName: String)
}
