/*
 * Turns each cancellation result into view model updates: the cancelled schedule on success, a
 * wrapped error on failure, and loading off in both cases.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.exceptions.ErrorResponse

import kotlinx.coroutines.flow.FlowCollector

class MySchedulesViewModelCancellationCollector(
    private val viewModel: MySchedulesViewModel,
    private val scheduleWrapper: ScheduleWrapper
) : FlowCollector<Result<Unit>> {

    override suspend fun emit(result: Result<Unit>) {

        if (result.isSuccess) {
            viewModel.cancellationSuccess.postValue(scheduleWrapper)
        }

        // A Result holds either a value or an exception, so exactly one of the two branches posts.
        result.exceptionOrNull()?.let {
            viewModel.cancellationError.postValue(ErrorResponse(it))
        }

        viewModel.loading.postValue(false)
    }

}
