/*
 * Flow catch action that only clears isLoading; it emits nothing, so a thrown error never reaches
 * the collector's failure branch.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerIdData

import kotlinx.coroutines.flow.FlowCollector

class PostNewCustomerResponsibleOnError(
    private val model: CheckInViewModel,
) : suspend (FlowCollector<Result<CustomerIdData>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<CustomerIdData>>, e: Throwable) {
        model.isLoading.value = false
    }
}
