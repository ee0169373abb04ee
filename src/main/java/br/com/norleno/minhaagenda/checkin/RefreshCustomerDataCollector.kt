/*
 * Applies a customer-data refresh result: success passes the unwrapped CustomerData to
 * updateCustomerData, failure posts refreshCustomerDataError to onRequestError; isSuccess and
 * isFailure are exclusive, so one branch runs.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerData

import kotlinx.coroutines.flow.FlowCollector

class RefreshCustomerDataCollector(
    private val model: CheckInViewModel
) : FlowCollector<Result<CustomerData>> {

    override suspend fun emit(value: Result<CustomerData>) {
        if (value.isSuccess) {
            model.updateCustomerData(value.getOrThrow())
        }

        if (value.isFailure) {
            model.onRequestError.postValue(CheckInRequestError.refreshCustomerDataError)
        }
    }
}
