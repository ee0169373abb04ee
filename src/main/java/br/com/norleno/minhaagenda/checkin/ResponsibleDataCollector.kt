/*
 * Delivers a responsible's customer data to the view model on success. Any failure, whatever its
 * type, is reported as the refresh customer data request error.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerData
import kotlinx.coroutines.flow.FlowCollector

internal class ResponsibleDataCollector(
    private val viewModel: CheckInViewModel
) : FlowCollector<Result<CustomerData>> {

    override suspend fun emit(value: Result<CustomerData>) {
        value.onSuccess {
            viewModel.responsibleDataSuccess.postValue(it)
        }
        value.onFailure {
            viewModel.onRequestError.postValue(CheckInRequestError.refreshCustomerDataError)
        }
    }
}
