/*
 * Supplies a handler with the signature Flow.catch takes for payment type results, which only
 * clears the model's loading flag and ignores the throwable.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.model.response.PaymentType
import kotlinx.coroutines.flow.FlowCollector

class GetCustomerPaymentTypeOnCatch(private val model: CheckInViewModel) {
    operator fun invoke(): suspend FlowCollector<Result<PaymentType>>.(Throwable) -> Unit {
        return {
            model.isLoading.value = false
        }
    }
}
