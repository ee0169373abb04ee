/*
 * Ends the relationship list flow's loading state by setting isLoading to false, ignoring the
 * cause.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.Relationship
import kotlinx.coroutines.flow.FlowCollector

suspend fun relationshipListCompletion(
    viewModel: CheckInViewModel,
    collector: FlowCollector<Result<List<Relationship>>>,
    cause: Throwable?
) {
    viewModel.isLoading.value = false
}
