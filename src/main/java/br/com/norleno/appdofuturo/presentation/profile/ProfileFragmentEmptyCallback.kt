/*
 * A no-op zero-argument callback for places that require a () -> Unit.
 */
package br.com.norleno.appdofuturo.presentation.profile

private object ProfileFragmentEmptyCallback : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
