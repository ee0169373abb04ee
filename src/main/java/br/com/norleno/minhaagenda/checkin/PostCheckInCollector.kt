/*
 * Applies a check-in post result to the view model: success waits 5000 ms, then clears isLoading
 * and posts true; failure clears it at once and posts false.
 */
package br.com.norleno.minhaagenda.checkin

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PostCheckInCollector(
    private val model: CheckInViewModel
) : FlowCollector<Result<Unit>> {

    override suspend fun emit(value: Result<Unit>) {
        if (value.isSuccess) {
            delay(5000L)
            model.isLoading.value = false
            model.onPostCheckInSuccess.postValue(true)
        }

        if (value.isFailure) {
            model.isLoading.value = false
            model.onPostCheckInSuccess.postValue(false)
        }
    }
}
