/*
 * Relays each attendance-confirmation result to the view model as a map from the success flag to
 * the schedule, then clears the loading indicator.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.ScheduleWrapper

import kotlinx.coroutines.flow.FlowCollector

class MySchedulesViewModelAttendanceConfirmationCollector(
    private val viewModel: MySchedulesViewModel,
    private val schedule: ScheduleWrapper
) : FlowCollector<Result<*>> {

    override suspend fun emit(result: Result<*>) {
        viewModel.checkInResponse.postValue(mapOf(result.isSuccess to schedule))
        viewModel.loading.postValue(false)
    }

}
