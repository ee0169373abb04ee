/*
 * Applies cancel information to one schedule: on success it hands the schedule and the returned
 * data to updateInfo, and every result ends by posting false to loading.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.CancelInfoResponse
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class GetCancelInfoCollector(
    private val model: MySchedulesViewModel,
    private val schedule: ScheduleWrapper
) : FlowCollector<Result<CancelInfoResponse>> {
    override suspend fun emit(value: Result<CancelInfoResponse>) {
        value.onSuccess { data ->
            model.updateInfo(schedule, data)
        }
        value.exceptionOrNull()?.let {
        }
        // This runs after both branches, so loading is cleared whether the request succeeded or
        // failed.
        model.loading.postValue(false)
    }
}
