/*
 * Collects review-send results and posts true on success or false on failure to the view model's
 * sendInternalReviewSuccess.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.model.request.ReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SendInternalReviewCollector(private val model: MySchedulesViewModel) :
    FlowCollector<Result<ReviewResponse>> {

    override suspend fun emit(value: Result<ReviewResponse>) {
        if (value.isSuccess) {
            model.sendInternalReviewSuccess.postValue(true)
        }
        // A Result is either success or failure, so each emission posts exactly one value.
        if (value.exceptionOrNull() != null) {
            model.sendInternalReviewSuccess.postValue(false)
        }
    }
}
