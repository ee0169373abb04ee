/*
 * Sets isLoading back to false when the responsible data flow finishes, with or without a cause.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerData
import kotlinx.coroutines.flow.FlowCollector

suspend fun responsibleDataCompletion(
    viewModel: CheckInViewModel,
    collector: FlowCollector<Result<CustomerData>>,
    cause: Throwable?
) {
    viewModel.isLoading.value = false
}
