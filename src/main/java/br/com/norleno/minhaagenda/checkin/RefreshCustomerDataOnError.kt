/*
 * Flow catch action for the customer-data refresh that clears isLoading and emits nothing, so the
 * collector never receives the caught error.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerData

import kotlinx.coroutines.flow.FlowCollector

class RefreshCustomerDataOnError(
    private val model: CheckInViewModel,
) : suspend (FlowCollector<Result<CustomerData>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<CustomerData>>, e: Throwable) {
        model.isLoading.value = false
    }
}
