/*
 * Supplies a handler with the signature Flow.catch takes for health plan results, which only
 * clears the model's loading flag and ignores the throwable.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerHealthPlan
import kotlinx.coroutines.flow.FlowCollector

class GetCustomerHealthPlanOnCatch(private val model: CheckInViewModel) {
    operator fun invoke(): suspend FlowCollector<Result<CustomerHealthPlan>>.(Throwable) -> Unit {
        return {
            model.isLoading.value = false
        }
    }
}
