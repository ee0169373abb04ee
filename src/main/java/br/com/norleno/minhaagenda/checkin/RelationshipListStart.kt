/*
 * Sets isLoading to true; relationshipListCompletion later sets it back to false.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.Relationship
import kotlinx.coroutines.flow.FlowCollector

suspend fun relationshipListStart(
    viewModel: CheckInViewModel,
    collector: FlowCollector<Result<List<Relationship>>>
) {
    viewModel.isLoading.value = true
}
