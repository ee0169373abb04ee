/*
 * Handles each free-demand schedules result. On success it caches the raw list in
 * MySchedulesSettings and posts the list converted by toScheduleWrapper. On failure, an
 * ExpiredTokenException only raises expiredToken and leaves the cache untouched. Any other failure
 * clears both the cached list and removedScheduleFreeDemand before posting.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemandBO
import br.com.norleno.minhaagenda.domain.toScheduleWrapper
import br.com.norleno.minhaagenda.exceptions.ErrorResponse
import br.com.norleno.minhaagenda.exceptions.NoContentException

import kotlinx.coroutines.flow.FlowCollector

class MySchedulesViewModelFreeDemandSchedulesCollector(
    private val viewModel: MySchedulesViewModel
) : FlowCollector<Result<List<ScheduleFreeDemandBO>>> {

    override suspend fun emit(result: Result<List<ScheduleFreeDemandBO>>) {
        if (result.isSuccess) {
            //  Cache
            MySchedulesSettings.schedulesFreeDemand = result.getOrNull()

            // The cache keeps the unconverted list; only the posted value goes through
            // toScheduleWrapper.
            val listNormalized = result.getOrNull()?.toScheduleWrapper()
            viewModel.scheduleFreeDemandSuccessReponse.postValue(listNormalized)
        }

        result.exceptionOrNull()?.let {
            when (it) {
                is ExpiredTokenException -> {
                    viewModel.expiredToken.postValue(true)
                }
                else -> {
                    MySchedulesSettings.schedulesFreeDemand = null
                    MySchedulesSettings.removedScheduleFreeDemand = null

                    // NoContentException goes to the empty-state signal, and every other exception
                    // goes to the error signal, both wrapped in ErrorResponse.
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
    }
}
