/*
 * Applies a health plan result to the model: a success stores the plan by direct assignment, a
 * NoContentException posts a signal to open the send-images step, and any other error goes to the
 * health plan error.
 */
package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.CustomerHealthPlan
import br.com.norleno.minhaagenda.exceptions.NoContentException
import kotlinx.coroutines.flow.FlowCollector

class GetCustomerHealthPlanCollector(private val model: CheckInViewModel) : FlowCollector<Result<CustomerHealthPlan>> {
    override suspend fun emit(value: Result<CustomerHealthPlan>) {

        value.onSuccess { response ->
            model.customerHealthPlan.value = response
        }

        value.onFailure { error ->
            when (error) {
                is NoContentException -> {
                    model.openSendImages.postValue(Unit)
                }

                else -> {
                    // Any failure other than NoContentException is posted unchanged, so observers
                    // receive the original throwable.
                    model.customerHealthPlanError.postValue(error)
                }
            }
        }
    }
}
