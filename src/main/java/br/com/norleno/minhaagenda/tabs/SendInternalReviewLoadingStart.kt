package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.model.request.ReviewResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading indicator when the internal review flow starts.
 */
internal class SendInternalReviewLoadingStart(private val model: MySchedulesViewModel) {

    /**
     * Sets the flag through value rather than postValue, unlike the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<ReviewResponse>>) {
        model.loading.value = true
    }
}
