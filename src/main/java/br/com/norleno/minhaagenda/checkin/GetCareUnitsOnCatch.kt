/*
 * Supplies a handler with the signature Flow.catch takes for care units results, which only sets
 * the model's loading flag to false.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import kotlinx.coroutines.flow.FlowCollector

class GetCareUnitsOnCatch(private val model: CheckInViewModel) {
    operator fun invoke(): suspend FlowCollector<Result<PointOfCareUnits>>.(Throwable) -> Unit {
        return {
            model.isLoading.value = false
        }
    }
}
