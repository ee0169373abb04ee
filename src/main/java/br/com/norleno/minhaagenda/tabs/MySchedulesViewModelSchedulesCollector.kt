/*
 * Handles each schedules result. Success caches the list in MySchedulesSettings, then posts a bare
 * success signal if the list has items or the empty-state flag if it does not. Failure logs,
 * clears the cached schedules and removedSchedule, then posts a wrapped error to the empty-state
 * or error signal.
 */
package br.com.norleno.minhaagenda.tabs

import android.util.Log

import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.ScheduleBO
import br.com.norleno.minhaagenda.exceptions.ErrorResponse
import br.com.norleno.minhaagenda.exceptions.NoContentException

import kotlinx.coroutines.flow.FlowCollector

class MySchedulesViewModelSchedulesCollector(
    private val viewModel: MySchedulesViewModel
) : FlowCollector<Result<List<ScheduleBO>>> {

    override suspend fun emit(result: Result<List<ScheduleBO>>) {

        if (result.isSuccess) {
            //  Cache
            MySchedulesSettings.schedules = result.getOrNull()

            // The success signal carries only Unit; the list itself is in the cache set just
            // above, which is written even when the list is empty.
            if (!result.getOrNull().isNullOrEmpty()) {
                viewModel.scheduleSuccessReponse.postValue(Unit)
            } else {
                //  Empty State
                viewModel.showEmptyStateResponse.postValue(true)
            }
        }

        result.exceptionOrNull()?.let {
            Log.i("TAG-SCHEDULES", "getSchedules() result.onFailure")

            MySchedulesSettings.schedules = null
            MySchedulesSettings.removedSchedule = null

            when (it) {
                is NoContentException -> {
                    viewModel.scheduleEmptyStateResponse.postValue(ErrorResponse(it))
                }
                else -> {
                    viewModel.scheduleErrorResponse.postValue(ErrorResponse(it))
                }
            }
        }
    }

}
