/*
 * Clears the view model's loading flag when the customer-responsible list flow ends, whatever the
 * cause.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.Responsible
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun customerResponsibleListOnCompletion(
    viewModel: CheckInViewModel,
    collector: FlowCollector<Result<List<Responsible>>>,
    cause: Throwable?
) {
    viewModel.isLoading.value = false
}
