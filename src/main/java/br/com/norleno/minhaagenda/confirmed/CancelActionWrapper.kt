/*
 * Function object that forwards each invocation unchanged to the wrapped cancel callback.
 */
package br.com.norleno.minhaagenda.confirmed

internal class CancelActionWrapper(
    private val cancelAction: () -> Unit
) : () -> Unit {

    override fun invoke() {
        cancelAction()
    }
}
