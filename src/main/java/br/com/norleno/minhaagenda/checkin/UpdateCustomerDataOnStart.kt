/*
 * Start handler for the customer-data update flow: it turns loading on before any result arrives.
 */
package br.com.norleno.minhaagenda.checkin

import kotlinx.coroutines.flow.FlowCollector

val updateCustomerDataOnStart: suspend CheckInViewModel.(FlowCollector<Result<Unit>>) -> Unit = {
    isLoading.value = true
}
