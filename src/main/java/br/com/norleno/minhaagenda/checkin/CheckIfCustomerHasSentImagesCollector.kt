/*
 * Routes the result of the sent-images check: a success updates the model's check-in settings and
 * then posts the flag, and a failure starts a health plan fetch instead.
 */
package br.com.norleno.minhaagenda.checkin

import kotlinx.coroutines.flow.FlowCollector

class CheckIfCustomerHasSentImagesCollector(private val model: CheckInViewModel) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        value.onSuccess { hasSentImages ->
            model.updateCheckInSettings(hasSentImages)
            model.onCheckInSuccess.postValue(hasSentImages)
        }

        value.onFailure {
            model.getCustomerHealthPlan()
        }
    }
}
