/*
 * Flow onStart action that sets the view model's isLoading to true before the customer-data
 * refresh starts emitting.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerData

import kotlinx.coroutines.flow.FlowCollector

class RefreshCustomerDataOnStart(
    private val model: CheckInViewModel,
) : suspend (FlowCollector<Result<CustomerData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<CustomerData>>) {
        model.isLoading.value = true
    }
}
