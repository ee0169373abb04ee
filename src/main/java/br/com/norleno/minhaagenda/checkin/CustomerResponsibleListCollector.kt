/*
 * Routes each customer-responsible list result into CheckInViewModel. A success is converted with
 * toUi and posted.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.Responsible
import br.com.norleno.minhaagenda.domain.toUi
import br.com.norleno.minhaagenda.exceptions.NoContentException
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerResponsibleListCollector(
    private val viewModel: CheckInViewModel
) : FlowCollector<Result<List<Responsible>>> {

    override suspend fun emit(value: Result<List<Responsible>>) {
        value.onSuccess {
            viewModel.customerResponsibleSuccess.postValue(it.toUi())
        }
        value.onFailure {
            // A NoContentException counts as an empty outcome and posts null instead of an error.
            // Any other failure raises the customer-responsible list request error.
            if (it is NoContentException) {
                viewModel.customerResponsibleSuccess.postValue(null)
            } else {
                viewModel.onRequestError.postValue(CheckInRequestError.getCustomerResponsibleListError)
            }
        }
    }
}
