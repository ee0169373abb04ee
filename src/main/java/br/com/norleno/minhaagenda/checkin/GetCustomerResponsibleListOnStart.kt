/*
 * Supplies an action with the signature Flow.onStart takes for responsible list results, which
 * only sets the model's loading flag to true.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.Responsible
import kotlinx.coroutines.flow.FlowCollector

class GetCustomerResponsibleListOnStart(private val model: CheckInViewModel) {
    operator fun invoke(): suspend FlowCollector<Result<List<Responsible>>>.() -> Unit {
        return {
            model.isLoading.value = true
        }
    }
}
