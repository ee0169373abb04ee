/*
 * Supplies an action with the signature Flow.onStart takes for care units results, which only sets
 * the model's loading flag to true.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import kotlinx.coroutines.flow.FlowCollector

class GetCareUnitsOnStart(private val model: CheckInViewModel) {
    operator fun invoke(): suspend FlowCollector<Result<PointOfCareUnits>>.() -> Unit {
        return {
            model.isLoading.value = true
        }
    }
}
