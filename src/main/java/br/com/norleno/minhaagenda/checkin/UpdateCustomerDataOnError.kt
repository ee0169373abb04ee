/*
 * Error handler for the customer-data update flow: it turns loading off and ignores both the
 * collector and the exception.
 */
package br.com.norleno.minhaagenda.checkin

import kotlinx.coroutines.flow.FlowCollector

val updateCustomerDataOnError: suspend CheckInViewModel.(FlowCollector<Result<Unit>>, Throwable) -> Unit = {
    _, e ->
    isLoading.value = false
}
