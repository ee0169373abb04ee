/*
 * Shared do-nothing callback for places that require a zero-argument action.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
