/*
 * Routes preparation instructions by type: "html" posts the HTML text, or an empty string when it
 * is missing, and any other type posts the PDF field. A TimeoutException triggers one retry
 * through getPreparationInstruction, counted in the retry reference. Any other failure, or a
 * timeout after the count has moved past zero, posts an ErrorResponse.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.domain.PreparationInstruction
import br.com.norleno.minhaagenda.exceptions.ErrorResponse
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class GetPreparationInstructionCollector(
    private val model: MySchedulesViewModel,
    private val type: String,
    private val retry: Ref.IntRef,
    private val scheduleId: String
) : FlowCollector<Result<PreparationInstruction>> {
    override suspend fun emit(value: Result<PreparationInstruction>) {
        value.onSuccess { response ->
            if (type == "html") {
                model.preparationSuccessResponse.postValue(response.html ?: "")
            } else {
                model.preparationPdfSuccessResponse.postValue(response.pdf)
            }
        }
        value.exceptionOrNull()?.let {
            // Because retry is a mutable reference, the increment is visible to whoever holds it.
            // At 0 the first timeout sets it to 1 and requests again; a timeout seen at 1 goes to
            // the error branch.
            if (it is TimeoutException && retry.element == 0) {
                retry.element++
                model.getPreparationInstruction(scheduleId, type)
            } else {
                model.preparationErrorResponse.postValue(ErrorResponse(it))
            }
        }
        // Loading is posted false even right after a retry has been started.
        model.loading.postValue(false)
    }
}
