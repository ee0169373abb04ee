/*
 * Function object that forwards each invocation unchanged to the wrapped reschedule callback.
 */
package br.com.norleno.minhaagenda.confirmed

internal class RescheduleActionWrapper(
    private val rescheduleAction: () -> Unit
) : () -> Unit {

    override fun invoke() {
        rescheduleAction()
    }
}
