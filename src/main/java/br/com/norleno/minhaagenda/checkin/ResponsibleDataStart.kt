/*
 * Sets isLoading to true for the responsible data flow; responsibleDataCompletion resets it.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerData
import kotlinx.coroutines.flow.FlowCollector

suspend fun responsibleDataStart(
    viewModel: CheckInViewModel,
    collector: FlowCollector<Result<CustomerData>>
) {
    viewModel.isLoading.value = true
}
