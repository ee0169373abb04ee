/*
 * Updates the procedure-status state from each status result by copying the current state with new
 * message, loading, error and noContent fields. Success sets the message to authorizationStatus.
 * NoContentException sets noContent, and any other failure sets error, both with an empty message.
 * Every branch clears isLoading.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.ProcedureStatusError
import br.com.norleno.minhaagenda.domain.ProceduresStatus
import br.com.norleno.minhaagenda.exceptions.NoContentException

import kotlinx.coroutines.flow.FlowCollector

class MySchedulesViewModelProceduresStatusCollector(
    private val viewModel: MySchedulesViewModel
) : FlowCollector<Result<ProceduresStatus>> {

    override suspend fun emit(result: Result<ProceduresStatus>) {
        if (result.isSuccess) {
            val proceduresSuccess = result.getOrNull()
            // If procedureStatus currently holds null, the safe call skips copy and null is posted
            // instead of a new state.
            viewModel._procedureStatus.postValue(
                viewModel.procedureStatus.value?.copy(
                    message = proceduresSuccess!!.authorizationStatus,
                    isLoading = false,
                    error = null,
                    noContent = null
                )
            )
        }
        // Each failure kind sets its own field and clears the other, so after any emission at most
        // one of error and noContent is non-null.
        result.exceptionOrNull()?.let { error ->
            when (error) {
                is NoContentException -> {
                    viewModel._procedureStatus.postValue(
                        viewModel.procedureStatus.value?.copy(
                            message = "",
                            isLoading = false,
                            error = null,
                            noContent = ProcedureStatusError.NoContent
                        )
                    )
                }
                else -> {
                    viewModel._procedureStatus.postValue(
                        viewModel.procedureStatus.value?.copy(
                            message = "",
                            isLoading = false,
                            error = ProcedureStatusError.Error,
                            noContent = null
                        )
                    )
                }
            }
        }
    }

}
