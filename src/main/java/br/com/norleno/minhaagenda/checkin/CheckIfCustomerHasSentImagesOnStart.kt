/*
 * Builds an action with the shape Flow.onStart takes that sets the model's loading flag to true.
 */
package br.com.norleno.minhaagenda.checkin

import kotlinx.coroutines.flow.FlowCollector

class CheckIfCustomerHasSentImagesOnStart(private val model: CheckInViewModel) {
    operator fun invoke(): suspend FlowCollector<Result<Boolean>>.() -> Unit {
        return {
            model.isLoading.value = true
        }
    }
}
