package br.com.norleno.appdofuturo.presentation.homeV2.view

/**
 * Action that does nothing when invoked.
 */
private object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
