/*
 * Flow onStart action that sets isLoading to true before the responsible-customer post runs; the
 * matching catch action clears it.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerIdData

import kotlinx.coroutines.flow.FlowCollector

class PostNewCustomerResponsibleOnStart(
    private val model: CheckInViewModel,
) : suspend (FlowCollector<Result<CustomerIdData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<CustomerIdData>>) {
        model.isLoading.value = true
    }
}
