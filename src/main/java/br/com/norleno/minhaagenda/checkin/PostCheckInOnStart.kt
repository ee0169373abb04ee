/*
 * Flow onStart action that marks the check-in view model as loading before the post begins.
 */
package br.com.norleno.minhaagenda.checkin

import kotlinx.coroutines.flow.FlowCollector

class PostCheckInOnStart(
    private val model: CheckInViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        model.isLoading.value = true
    }
}
