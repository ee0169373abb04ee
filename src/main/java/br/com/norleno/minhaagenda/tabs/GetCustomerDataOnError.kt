/*
 * Error hook for the customer data flow that ignores the throwable and only switches the view
 * model's loading flag off after a failure.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.CustomerData
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class GetCustomerDataOnError(
    private val model: MySchedulesViewModel
) :
    suspend (FlowCollector<Result<CustomerData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<CustomerData>>, error: Throwable) {
        model.loading.value = false
    }
}
