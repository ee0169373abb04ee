/*
 * Ends the CPF lookup's loading state by setting isLoading to false, ignoring the cause and the
 * collector.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerResponsible
import kotlinx.coroutines.flow.FlowCollector

suspend fun responsibleByCpfCompletion(
    viewModel: CheckInViewModel,
    collector: FlowCollector<Result<CustomerResponsible>>,
    cause: Throwable?
) {
    viewModel.isLoading.value = false
}
