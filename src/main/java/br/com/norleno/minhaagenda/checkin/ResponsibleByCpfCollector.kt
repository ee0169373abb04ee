/*
 * Handles a responsible lookup by CPF. A NoContentException posts a not-found event rather than an
 * error, and other failures post the CPF lookup request error.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerResponsible
import br.com.norleno.minhaagenda.exceptions.NoContentException
import kotlinx.coroutines.flow.FlowCollector

internal class ResponsibleByCpfCollector(
    private val viewModel: CheckInViewModel
) : FlowCollector<Result<CustomerResponsible>> {

    override suspend fun emit(value: Result<CustomerResponsible>) {
        value.onSuccess {
            // On success, the responsible id is stored as a string first, then a full data request
            // is made with the raw id.
            viewModel.updateResponsibleData(
                id = it.responsibleId.toString()
            )
            viewModel.getResponsibleData(it.responsibleId)
        }
        value.onFailure {
            if (it is NoContentException) {
                viewModel.responsibleDataNotFound.postValue(Unit)
            } else {
                viewModel.onRequestError.postValue(CheckInRequestError.getResponsibleByCpfError)
            }
        }
    }
}
