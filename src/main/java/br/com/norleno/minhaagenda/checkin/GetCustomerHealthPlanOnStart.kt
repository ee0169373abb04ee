/*
 * Supplies an action with the signature Flow.onStart takes for health plan results, which only
 * sets the model's loading flag to true before collection.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerHealthPlan
import kotlinx.coroutines.flow.FlowCollector

class GetCustomerHealthPlanOnStart(private val model: CheckInViewModel) {
    operator fun invoke(): suspend FlowCollector<Result<CustomerHealthPlan>>.() -> Unit {
        return {
            model.isLoading.value = true
        }
    }
}
