/*
 * Runs on CheckInViewModel with each update result: success posts customerDataUpdateSuccess, while
 * a failure posts the customer-data update error instead.
 */
package br.com.norleno.minhaagenda.checkin

val updateCustomerDataCollect: suspend CheckInViewModel.(Result<Unit>) -> Unit = {
    if (it.isSuccess) {
        customerDataUpdateSuccess.postValue(Unit)
    }

    if (it.exceptionOrNull() != null) {
        onRequestError.postValue(CheckInRequestError.updateCustomerDataError)
    }
}
