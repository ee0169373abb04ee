/*
 * Handles the result of creating a responsible customer: on success it stores the returned id as
 * the responsible's id, saves the selected gender locally under that id and posts true to
 * onPostNewCustomerSuccess; on failure it posts refreshCustomerDataError to onRequestError.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerIdData

import kotlinx.coroutines.flow.FlowCollector

class PostNewCustomerResponsibleCollector(
    private val model: CheckInViewModel
) : FlowCollector<Result<CustomerIdData>> {

    override suspend fun emit(value: Result<CustomerIdData>) {
        if (value.isSuccess) {
            // getOrThrow cannot throw here because this branch runs only on success.
            val customerIdData = value.getOrThrow()

            with(model) {
                updateResponsibleData(
                    id = customerIdData.customerId.toString(),
                )
                saveLocalGenderIdentity(
                    customerId = customerIdData.customerId,
                    gender = selectedGender.value ?: "",
                    sharedPreferences = sharedPreferences
                )
                onPostNewCustomerSuccess.postValue(true)
            }
        }

        if (value.isFailure) {
            model.onRequestError.postValue(CheckInRequestError.refreshCustomerDataError)
        }
    }
}
