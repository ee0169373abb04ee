/*
 * Start hook for the customer data flow that turns the view model's loading flag on before any
 * result; the collector argument is not used.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.CustomerData
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class GetCustomerDataOnStart(
    private val model: MySchedulesViewModel
) :
    suspend (FlowCollector<Result<CustomerData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<CustomerData>>) {
        model.loading.value = true
    }
}
