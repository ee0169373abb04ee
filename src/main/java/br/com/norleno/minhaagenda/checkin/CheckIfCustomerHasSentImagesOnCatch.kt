/*
 * Builds a handler with the shape Flow.catch takes that only clears the model's loading flag,
 * leaving the throwable unused.
 */
package br.com.norleno.minhaagenda.checkin

import kotlinx.coroutines.flow.FlowCollector

class CheckIfCustomerHasSentImagesOnCatch(private val model: CheckInViewModel) {
    operator fun invoke(): suspend FlowCollector<Result<Boolean>>.(e: Throwable) -> Unit {
        return {
            model.isLoading.value = false
        }
    }
}
