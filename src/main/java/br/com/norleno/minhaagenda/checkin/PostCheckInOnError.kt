package br.com.norleno.minhaagenda.checkin

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fits Flow.catch's action type; it holds no model, so it changes no state.
 */
class PostCheckInOnError() : suspend (FlowCollector<Result<Unit>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>, e: Throwable) {
    }
}
