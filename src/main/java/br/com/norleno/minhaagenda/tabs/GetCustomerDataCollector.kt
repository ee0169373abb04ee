/*
 * Delivers customer data keyed by the pre-check-in details it was requested for. On success it
 * builds a SchedulePreCheckInModel from the constructor values and posts a one-entry map from that
 * model to the data; on failure it posts an ErrorResponse to scheduleErrorResponse.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.model.SchedulePreCheckInModel
import br.com.norleno.minhaagenda.exceptions.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class GetCustomerDataCollector(
    private val model: MySchedulesViewModel,
    private val requestId: String,
    private val scheduleId: String,
    private val date: String?,
    private val unitId: Int,
    private val localName: String,
    private val isNewCheckInFlow: Boolean
) : FlowCollector<Result<CustomerData>> {

    override suspend fun emit(value: Result<CustomerData>) {
        // The single map entry lets observers receive the request details together with the data;
        // a null date is stored in the model as an empty string.
        value.onSuccess { data ->

            model.customerDataResponse.postValue(
                mapOf(
                    SchedulePreCheckInModel(
                        requestId,
                        scheduleId,
                        date ?: "",
                        unitId,
                        localName,
                        isNewCheckInFlow
                    ) to data
                )
            )

        }
        value.exceptionOrNull()?.let {
            model.scheduleErrorResponse.postValue(ErrorResponse(it))
        }
    }
}
