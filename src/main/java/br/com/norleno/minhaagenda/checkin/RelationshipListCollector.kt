/*
 * Forwards a relationship list result to the view model. The list is posted as is on success, and
 * every failure, whatever its type, posts the relationship list request error.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.Relationship
import kotlinx.coroutines.flow.FlowCollector

internal class RelationshipListCollector(
    private val viewModel: CheckInViewModel
) : FlowCollector<Result<List<Relationship>>> {

    override suspend fun emit(value: Result<List<Relationship>>) {
        value.onSuccess {
            viewModel.relationshipListSuccess.postValue(it)
        }
        value.onFailure {
            viewModel.onRequestError.postValue(CheckInRequestError.getRelationshipList)
        }
    }
}
