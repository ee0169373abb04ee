package br.com.norleno.minhaagenda.checkin

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fits Flow.catch's action type; it holds no model and hands the error on to the collector as a failure.
 */
class PostCheckInOnError() : suspend (FlowCollector<Result<Unit>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>, e: Throwable) {
        collector.emit(Result.failure(e))
    }
}
