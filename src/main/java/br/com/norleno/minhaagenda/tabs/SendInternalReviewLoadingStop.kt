package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.model.request.ReviewResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hides the loading indicator when the internal review flow completes.
 */
internal class SendInternalReviewLoadingStop(private val model: MySchedulesViewModel) {

    /**
     * Cleared whether or not error is set, so a failure also hides the indicator.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<ReviewResponse>>, error: Throwable?) {
        model.loading.value = false
    }
}
