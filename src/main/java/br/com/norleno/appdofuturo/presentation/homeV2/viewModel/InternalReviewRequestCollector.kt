/*
 * Casts each emitted item to Result, then a success value to ReviewResponse, and reads a failure's
 * exception; items that are not a Result make the cast throw.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.domain.ReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal object InternalReviewRequestCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as Result<*>).isSuccess) {
            (value.getOrNull() as ReviewResponse)
        }

        if (value.isFailure) {
            value.exceptionOrNull()
        }
    }
}
