/*
 * Supplies an action with the signature Flow.onStart takes for payment type results, which only
 * sets the model's loading flag to true before collection.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.model.response.PaymentType
import kotlinx.coroutines.flow.FlowCollector

class GetCustomerPaymentTypeOnStart(private val model: CheckInViewModel) {
    operator fun invoke(): suspend FlowCollector<Result<PaymentType>>.() -> Unit {
        return {
            model.isLoading.value = true
        }
    }
}
