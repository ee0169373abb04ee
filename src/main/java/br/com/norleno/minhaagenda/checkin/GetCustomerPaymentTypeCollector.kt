/*
 * Applies a payment type result: a success passes only its health insurance flag to the model, and
 * any failure posts the fixed responsible-list request error.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.model.response.PaymentType
import kotlinx.coroutines.flow.FlowCollector

class GetCustomerPaymentTypeCollector(private val model: CheckInViewModel) : FlowCollector<Result<PaymentType>> {
    override suspend fun emit(value: Result<PaymentType>) {
        value.onSuccess { response ->
            model.updatePaymentType(response.isHealthInsurance)
        }

        value.onFailure {
            model.onRequestError.postValue(CheckInRequestError.getCustomerResponsibleListError)
        }
    }
}
