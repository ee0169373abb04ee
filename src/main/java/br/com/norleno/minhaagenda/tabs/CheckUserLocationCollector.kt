/*
 * Handles a location check result by clearing the loading flag, then starting ticket generation
 * through the view model when the location is within the minimum distance. Otherwise it posts
 * false to onGetLocationSuccess, posts any failure as an ErrorResponse, and finally resets
 * isCheckingLocation.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.data.dto.LocationDto
import br.com.norleno.minhaagenda.exceptions.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class CheckUserLocationCollector(
    private val model: MySchedulesViewModel,
    private val scheduleId: String,
    private val unitCode: String,
    private val endDate: String,
    private val deviceId: String
) : FlowCollector<Result<LocationDto?>> {
    override suspend fun emit(value: Result<LocationDto?>) {
        model.loading.value = false

        value.onSuccess { response ->
            with(response) {
                // A null location counts as out of range, because only an explicit true starts
                // ticket generation.
                if (this?.isInMinDistance == true) {
                    model.generateTicket(
                        scheduleId, unitCode, endDate, deviceId
                    )
                } else {
                    model.onGetLocationSuccess.postValue(false)
                }
            }
        }
        value.exceptionOrNull()?.let {
            model.onGetLocationError.postValue(ErrorResponse(it))
        }
        model.isCheckingLocation = false
    }
}
