/*
 * Marks the view model as loading for the CPF lookup; responsibleByCpfCompletion clears it.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerResponsible
import kotlinx.coroutines.flow.FlowCollector

suspend fun responsibleByCpfStart(
    viewModel: CheckInViewModel,
    collector: FlowCollector<Result<CustomerResponsible>>
) {
    viewModel.isLoading.value = true
}
